/*
 * Holds the ad position id strings for the banner, interstitial, splash and rewarded-video ad
 * formats as compile-time constants.
 */
package com.obvotor.ad.util;

public final class Constants
{
    public static final String BANNER_POS_ID = "BANNER_POS_ID_PLACEHOLDER";
    public static final String INTERSTITIAL_POS_ID = "INTERSTITIAL_POS_ID_PLACEHOLDER";
    public static final String SPLASH_POS_ID = "SPLASH_POS_ID_PLACEHOLDER";
    public static final String REWARD_VIDEO_POS_ID = "REWARD_VIDEO_POS_ID_PLACEHOLDER";
}
