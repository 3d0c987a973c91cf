package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/fra_main_03.xml, written by hand (there is no data binding compiler here).
 */
public class FraMain03Binding {
    public final View root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout container;

    public FraMain03Binding(View root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        container = root.findViewById(R.id.container);
    }

    /** No view of this screen is handled by its onClickCallback. */
    public void setOnClickListener(View.OnClickListener listener) {
    }
}
