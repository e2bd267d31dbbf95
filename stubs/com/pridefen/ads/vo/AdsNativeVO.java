// Stand-in for the ad SDK's native ad values: one entry of the inventory file.
package com.pridefen.ads.vo;

public class AdsNativeVO extends AdsVO {
	public APPWALL_TYPE appwallType = APPWALL_TYPE.UNKNOWN;
	public String title;
	public String button;
	public String image;
	public String url;
}
