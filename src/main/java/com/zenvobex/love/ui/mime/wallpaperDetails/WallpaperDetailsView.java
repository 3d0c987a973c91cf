/*
 * Callback contract that lets the presenter hand the downloaded image stream to the detail screen.
 */
package com.zenvobex.love.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsView extends BaseView {

	/**
	 * 获取图片成功
	 */
	void getBitmapSuccess(InputStream is);

}
