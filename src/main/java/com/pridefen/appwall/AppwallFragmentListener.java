/*
 * Page-change listener for the fragment's tab indicator; it keeps a reference to the
 * AppwallFragment it was made for.
 */
package com.pridefen.appwall;

import mobi.galrifen.mvc.model.view.indicator.OnIndicatorPageChangeListener;

final class AppwallFragmentListener implements
		OnIndicatorPageChangeListener {
	private AppwallFragment fragment;

	AppwallFragmentListener(AppwallFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
