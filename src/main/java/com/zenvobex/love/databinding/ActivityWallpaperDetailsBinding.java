/*
 * Wraps an already inflated root view and finds the large image and its three buttons once; one
 * setOnClickListener call wires all three buttons to a shared handler.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/activity_wallpaper_details.xml, written by hand (there is no data binding compiler here).
 */
public class ActivityWallpaperDetailsBinding {
    public final View root;
    public final ImageView ivDetails;
    public final TextView ivBack;
    public final TextView tvDown;
    public final TextView tv01;

    public ActivityWallpaperDetailsBinding(View root) {
        this.root = root;
        ivDetails = root.findViewById(R.id.iv_details);
        ivBack = root.findViewById(R.id.iv_back);
        tvDown = root.findViewById(R.id.tv_down);
        tv01 = root.findViewById(R.id.tv_01);
    }

    /**
     * The handler gets back, download and tv01 alike and must tell them apart by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
        tvDown.setOnClickListener(listener);
        tv01.setOnClickListener(listener);
    }
}
