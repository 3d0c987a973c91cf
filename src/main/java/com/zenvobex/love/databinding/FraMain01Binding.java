/*
 * Wraps an already inflated root view and finds the tab strip, its pager, a frame container and
 * one button once.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/fra_main_01.xml, written by hand (there is no data binding compiler here).
 */
public class FraMain01Binding {
    public final View root;
    /**
     * tabLayout and viewPager are found separately; linking tabs to pages is left to the caller.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout container5;
    public final TextView tv01;

    public FraMain01Binding(View root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        container5 = root.findViewById(R.id.container5);
        tv01 = root.findViewById(R.id.tv_01);
    }

    /**
     * Only tv01 is given the listener; tabs and pager need their own listeners.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        tv01.setOnClickListener(listener);
    }
}
