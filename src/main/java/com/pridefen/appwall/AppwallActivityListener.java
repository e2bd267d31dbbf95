/*
 * Page-change listener for the activity's tab indicator; it keeps a reference to the
 * AppwallActivity it was made for.
 */
package com.pridefen.appwall;

import mobi.galrifen.mvc.model.view.indicator.OnIndicatorPageChangeListener;

final class AppwallActivityListener implements
		OnIndicatorPageChangeListener {
	private AppwallActivity activity;

	AppwallActivityListener(AppwallActivity appwallActivity) {
		super();
		this.activity = appwallActivity;
	}
}
