package com.xiaomi.ad.common.pojo;

/** Stand-in for the Xiaomi ad SDK: the ad formats this library asks for. */
public enum AdType {
    AD_INTERSTITIAL,
    AD_REWARDED_VIDEO
}
