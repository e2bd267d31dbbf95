// Stand-in for the ad SDK's image ratios.
package com.pridefen.ads.enums;

public enum CTImageRatioType {
	RATIO_19_TO_10
}
