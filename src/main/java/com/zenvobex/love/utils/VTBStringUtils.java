/*
 * Shared helpers for the text shown when asking for permissions and for closing the soft keyboard.
 */
package com.zenvobex.love.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

	/**
	 * 获取申请权限的提示
	 */
	public static Map<String, String> getPersmissionsPrompt(Context context) {
		// Maps each permission name to its explanation text; the wallpaper screen passes this map
		// to XXPermissionManager together with the permissions it requests.
		Map<String, String> mapPermission = new HashMap<>();
		mapPermission.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n" +
				"  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
		mapPermission.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n" +
				"  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
		mapPermission.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n" +
				"  用于获取定位\n\n\n");
		mapPermission.put("android.permission.CAMERA", "相机权限--\n" +
				"  通过相机拍照获取需要的照片\n\n\n");
		mapPermission.put("android.permission.SET_WALLPAPER", "手机壁纸设置权限--\n" +
				"  将图片设置为手机桌面或锁屏\n\n\n");
		return mapPermission;
	}


	/**
	 * 关闭软件盘
	 */
	public static void closeSoftKeyboard(Context context) {
		// The context must be an Activity, because it is cast to find the focused view. That
		// view's window token is used to hide the keyboard, and when nothing has focus nothing
		// happens.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (imm != null) {
			if (((Activity) context).getCurrentFocus() != null)
				imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
