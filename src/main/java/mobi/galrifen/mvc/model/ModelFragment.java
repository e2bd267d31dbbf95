/*
 * Fragment base that shows a loading or error overlay according to the BaseModel returned by
 * createModel(). Once the view exists, it builds both overlays hidden and triggers a refresh.
 * While resumed, it observes the model, and each change recomputes which overlay is visible.
 * Subclasses supply the model and may replace the overlay views.
 */
package mobi.galrifen.mvc.model;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ModelFragment extends Fragment implements ModelObserver {
	protected FrameLayout contentFrame;

	private int state = ViewState.CONTENT;

	private View loadingView, errorView;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The fragment's root view must be a FrameLayout, otherwise this cast throws
		// ClassCastException.
		this.contentFrame = (FrameLayout) view;

		// create loading and error views
		this.errorView = createErrorView();
		this.loadingView = createLoadingView();
		if (errorView != null) {
			this.errorView.setVisibility(View.GONE);
		}
		if (loadingView != null) {
			this.loadingView.setVisibility(View.GONE);
		}
		createModel().refreshIfNeeded();
	}

	public final void setErrorView(View errorView) {
		this.errorView = errorView;
	}

	public final void setLoadingView(View loadingView) {
		this.loadingView = loadingView;
	}

	protected BaseModel createModel() {
		return new NullModel(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration here is paired with removal in onPause. The pair only works when
		// createModel() returns the same instance on each call.
		createModel().addListener(this);
		refreshVisibility();
	}

	@Override
	public void onPause() {
		super.onPause();
		createModel().removeListener(this);
	}

	@Override
	public final void onModelChanged() {
		refreshVisibility();
	}

	protected void refreshVisibility() {
		// Both overlays are hidden first, so at most one is shown after the switch.
		this.loadingView.setVisibility(View.GONE);
		this.errorView.setVisibility(View.GONE);

		// Loading takes precedence over emptiness. A model that is not loading and has items
		// leaves both overlays hidden.
		int currentState = createModel().isLoading() ? ViewState.LOADING
				: createModel().isEmpty() ? ViewState.EMPTY : ViewState.CONTENT;

		// show the view for the current state
		switch (currentState) {
		case ViewState.CONTENT:
			break;
		case ViewState.LOADING:
			this.loadingView.setVisibility(View.VISIBLE);
			break;
		case ViewState.EMPTY:
			this.errorView.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Creates the loading view; subclasses may override this.
	 */
	protected View createLoadingView() {
		// getActivity() must be non-null here, so this is only valid while the fragment is
		// attached.
		return new TextView(getActivity().getApplicationContext());
	}

	/**
	 * Creates the error view; subclasses may override this.
	 */
	protected View createErrorView() {
		return new TextView(getActivity().getApplicationContext());
	}
}
