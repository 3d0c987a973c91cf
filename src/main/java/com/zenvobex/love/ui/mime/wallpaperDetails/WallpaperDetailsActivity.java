/*
 * Shows one wallpaper and lets the user save it to the gallery or set it as the home-screen
 * wallpaper. start puts the WallpaperEntity into the Intent, and initView reads it back and shows
 * the image with Glide. initView also asks the presenter to download the same URL; the presenter
 * passes the stream to getBitmapSuccess, which decodes it into the bitmap field. Both click
 * actions ask for permissions first, then run through CoreManager.runAction. Both also depend on
 * that field and show a download-failed toast while it is still null.
 */
package com.zenvobex.love.ui.mime.wallpaperDetails;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jylx.sxlrj.R;
import com.zenvobex.love.databinding.ActivityWallpaperDetailsBinding;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * 描述：壁纸详情
 */
public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsPresenter> implements WallpaperDetailsView {

	/**
	 * The entity travels as a Serializable extra under the "wallpaper" key, and initView reads it
	 * back with getSerializableExtra under that same key.
	 */
	public static void start(Context context, WallpaperEntity wallpaper) {
		Intent intent = new Intent(context, WallpaperDetailsActivity.class);
		intent.putExtra("wallpaper", wallpaper);
		context.startActivity(intent);
	}

	/***图片对象***/
	private WallpaperEntity mWallpaper;
	/**
	 * Full image decoded from the presenter's download. It stays null until getBitmapSuccess
	 * decodes data, and both the save and set-wallpaper actions check it.
	 */
	private Bitmap bitmap;
	/**
	 * Gallery path from the first successful save. Once it is non-empty, later taps skip saving
	 * and just report success again.
	 */
	private String saveFileName;

	@Override
	public void bindEvent() {
		binding.setOnClickListener(this::onClickCallback);
	}

	@Override
	public void getBitmapSuccess(InputStream is) {
		if (is != null) {
			// decodeStream returns null for data it cannot decode, so bitmap can still be null
			// after a stream arrives.
			bitmap = BitmapFactory.decodeStream(is);
		} else {
			ToastUtils.showShort("图片下载失败,请重新打开");
		}
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
	}

	@Override
	public void initView() {
		// Expects the extra set by start; its image URL feeds both the Glide display and the
		// download below.
		mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaper");

		binding.ivDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
		RoundedCorners transformation = new RoundedCorners(20);
		// Corners are rounded with a 20-pixel radius, and DiskCacheStrategy.ALL caches both the
		// original and the transformed image on disk.
		RequestOptions option = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
		Glide.with(mContext)
				.load(mWallpaper.getImgUrl())
				.apply(option)
				.into(binding.ivDetails);
		// The presenter must exist before the loadWallpaper call below uses it.
		createPresenter(new WallpaperDetailsPresenterImpl(this));

		// The Glide load only displays the image, while this separate download fills bitmap for
		// the save and set actions.
		presenter.loadWallpaper(mWallpaper.getImgUrl());
		CoreManager.getInstance().attach(this);
	}

	@Override
	public void onClickCallback(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_down:
				//保存图片
				XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(WallpaperDetailsActivity.this, true, true, "",
						"当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
							@Override
							public void requestResult(boolean result) {
								if (result) {
									CoreManager.getInstance().runAction(WallpaperDetailsActivity.this, new CoreManager.ActionCallback() {
										@Override
										public void onAction() {
											if (bitmap != null) {
												if (TextUtils.isEmpty(saveFileName)) {
													// The file is named with the current time in
													// milliseconds plus ".jpg".
													saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true);
												}
												// A null or empty returned path means the save
												// failed.
												ToastUtils.showShort(!StringUtils.isEmpty(saveFileName) ? "图片保存成功" : "图片保存失败");
											} else {
												ToastUtils.showShort("图片下载失败,请重新打开");
											}
										}
									});
								}
							}
						}, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
				break;
			case R.id.tv_01:
				//设为主屏幕壁纸
				DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定将图片设置为主屏幕壁纸", new ConfirmDialog.OnDialogClickListener() {
					@Override
					public void cancel() {

					}

					@Override
					public void confirm() {
						// Storage and SET_WALLPAPER permissions are requested only after the user
						// confirms the dialog.
						XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
								"当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
									@Override
									public void requestResult(boolean result) {
										if (result) {
											CoreManager.getInstance().runAction(WallpaperDetailsActivity.this, new CoreManager.ActionCallback() {
												@Override
												public void onAction() {
													if (bitmap != null) {
														boolean isSetWallpaper = false;
														try {
															WallpaperManager wallpaperManager = (WallpaperManager) mContext.getSystemService(Context.WALLPAPER_SERVICE);
															// setBitmap may throw IOException; in that case the
															// flag stays false, so the toast reports failure.
															wallpaperManager.setBitmap(bitmap);
															isSetWallpaper = true;
														} catch (IOException e) {
															e.printStackTrace();
														}
														ToastUtils.showShort(isSetWallpaper ? "图片设置成功" : "图片设置失败");
													} else {
														ToastUtils.showShort("图片下载失败,请重新打开");
													}
												}
											});
										}
									}
								}, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER");
					}
				});
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDataBindingLayout(R.layout.activity_wallpaper_details);
	}
}
