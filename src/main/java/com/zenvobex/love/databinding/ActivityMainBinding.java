/*
 * Wraps an already inflated main screen and finds the page container and the four bottom radio
 * buttons once, for the activity to wire together.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/activity_main.xml, written by hand (there is no data binding compiler here).
 */
public class ActivityMainBinding {
    public final View root;
    /**
     * MainTest shows this pager has user swiping turned off, so pages change only through the
     * radio buttons or setCurrentItem.
     */
    public final ViewPager2 mainPage;
    /**
     * MainTest clicks rbOne, rbTwo, rbThree and rbMy and expects pages 0, 1, 2 and 3.
     */
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    public ActivityMainBinding(View root) {
        this.root = root;
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
