/*
 * Wraps an already inflated root view and finds its back and second button, title, background
 * image, block list and a frame container once.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/activity_travel_show.xml, written by hand (there is no data binding compiler here).
 */
public class ActivityTravelShowBinding {
    public final View root;
    /**
     * Back and ivSc are TextViews, whatever their names suggest.
     */
    public final TextView ivBack;
    public final TextView ivSc;
    public final TextView tvTitle;
    public final ImageView ivBg;
    public final RecyclerView ry;
    /**
     * There is no setOnClickListener here, so whoever uses this binding attaches each click
     * handler itself.
     */
    public final FrameLayout container5;

    public ActivityTravelShowBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.iv_back);
        ivSc = root.findViewById(R.id.iv_sc);
        tvTitle = root.findViewById(R.id.tv_title);
        ivBg = root.findViewById(R.id.iv_bg);
        ry = root.findViewById(R.id.ry);
        container5 = root.findViewById(R.id.container5);
    }
}
