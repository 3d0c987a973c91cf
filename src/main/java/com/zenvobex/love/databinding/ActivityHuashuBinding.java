/*
 * Wraps an already inflated root view and finds its title bar, background image and content text
 * once, so callers use fields instead of repeated lookups.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/activity_huashu.xml, written by hand (there is no data binding compiler here).
 */
public class ActivityHuashuBinding {
    public final View root;
    public final LayoutTitleBarBinding include;
    public final ImageView ivBg;
    public final TextView tvContent;

    public ActivityHuashuBinding(View root) {
        this.root = root;
        // The included title bar gets its own binding, so its back button and title are reached
        // through include.
        include = new LayoutTitleBarBinding(root.findViewById(R.id.include));
        ivBg = root.findViewById(R.id.iv_bg);
        tvContent = root.findViewById(R.id.tv_content);
    }

    /**
     * Only the title bar's back button gets the listener; the other views take no clicks through
     * this method.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        include.ivTitleBack.setOnClickListener(listener);
    }
}
