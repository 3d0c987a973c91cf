/* Plain stand-in for the ad SDK com.viterbi.basecore: the keys that pages report under. */
package com.viterbi.basecore;

public class PageKeys {
    public static final String HOME = "home";
    public static final String WALLPAPER = "wallpaper";
    public static final String ARTICLE = "article";
    public static final String MINE = "mine";
}
