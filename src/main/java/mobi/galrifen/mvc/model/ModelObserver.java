package mobi.galrifen.mvc.model;

/**
 * Told by a BaseModel, on the main looper, that the model has changed.
 */
public interface ModelObserver {
	void onModelChanged();
}
