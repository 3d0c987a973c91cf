/*
 * Downloads the wallpaper bytes for the detail screen and hands the raw stream to the view, which
 * decodes it.
 */
package com.zenvobex.love.ui.mime.wallpaperDetails;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenterImpl extends BaseCommonPresenter<WallpaperDetailsView> implements WallpaperDetailsPresenter {

	public WallpaperDetailsPresenterImpl(WallpaperDetailsView view) {
		super(view);
	}

	@Override
	public void loadWallpaper(String url) {
		view.showLoadingDialog();
		newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
			@Override
			public void onNext(ResponseBody responseBody) {
				// The stream is passed unread, and the view decodes it inside this callback.
				view.getBitmapSuccess(responseBody.byteStream());
			}

			@Override
			public void onError(APIException e) {
				// On error getBitmapSuccess is never called, so the activity's bitmap stays null.
				super.onError(e);
			}
		});
	}
}
