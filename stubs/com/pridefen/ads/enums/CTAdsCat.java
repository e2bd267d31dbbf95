// Stand-in for the ad SDK's ad categories.
package com.pridefen.ads.enums;

public enum CTAdsCat {
	TYPE_DEFAULT
}
