// Stand-in for the ad SDK's answer: an ad, or the reason why none came.
package com.pridefen.ads.core;

public class CTNative {
	private final String errorsMsg;

	CTNative(String errorsMsg) {
		this.errorsMsg = errorsMsg;
	}

	public String getErrorsMsg() {
		return errorsMsg;
	}
}
