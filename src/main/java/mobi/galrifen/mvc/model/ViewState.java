package mobi.galrifen.mvc.model;

/**
 * The states a ModelFragment shows: content, a loading view or the empty view.
 */
final class ViewState {
	static final int CONTENT = 0;
	static final int LOADING = 1;
	static final int EMPTY = 2;

	private ViewState() {
	}
}
