// Stand-in for the ad SDK's ad values. A tab index i is read as APPWALL_TYPE.values()[i].
package com.pridefen.ads.vo;

public class AdsVO {
	public enum APPWALL_TYPE {
		FEATURE, GAME, TOOL, TOP, UNKNOWN
	}
}
