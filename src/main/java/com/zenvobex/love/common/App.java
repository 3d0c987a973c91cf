package com.zenvobex.love.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: the ad channel and the online privacy and terms addresses, which the privacy
 * pages are given (none is published, so they stay empty).
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "";
    public static String termsUrl = "";
}
