package mobi.galrifen.mvc.model.view.indicator;

/**
 * Told by l when the pager settles on a page; a listener need not act on it.
 */
public interface r {
	default void a(int position) {
	}
}
