package com.zenvobex.love.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;

/**
 * Presenter contract for the wallpaper detail screen: fetches the image at a URL.
 */
public interface WallpaperDetailsPresenter extends BasePresenter {

	/***加载壁纸***/
	void loadWallpaper(String url);
}
