package com.mideza.avatarifyfreeai;

public class Constants {
    /** Screens show interstitial and native ads when true, only the banner AdView when false. */
    public static final boolean SHOW_ADS = true;
    /** The ad helpers load ads only when the running package equals this one. */
    public static final String PKG_APP = "com.mideza.avatarifyfreeai";
}
