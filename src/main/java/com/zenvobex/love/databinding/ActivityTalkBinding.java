/*
 * Wraps an already inflated root view and finds the title bar, three message rows and the previous
 * and next buttons once, each message row getting its own nested binding.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.TextView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/activity_talk.xml, written by hand (there is no data binding compiler here).
 */
public class ActivityTalkBinding {
    public final View root;
    public final LayoutTitleBarBinding include;
    /**
     * Each of item1 to item3 is an include of the same row layout, so one ItemTalkBinding type
     * serves all three.
     */
    public final ItemTalkBinding item1;
    public final ItemTalkBinding item2;
    public final ItemTalkBinding item3;
    public final TextView tvLast;
    public final TextView tvNext;

    public ActivityTalkBinding(View root) {
        this.root = root;
        include = new LayoutTitleBarBinding(root.findViewById(R.id.include));
        item1 = new ItemTalkBinding(root.findViewById(R.id.item1));
        item2 = new ItemTalkBinding(root.findViewById(R.id.item2));
        item3 = new ItemTalkBinding(root.findViewById(R.id.item3));
        tvLast = root.findViewById(R.id.tv_last);
        tvNext = root.findViewById(R.id.tv_next);
    }

    /**
     * One listener covers back, previous and next, so the callback must tell them apart by view
     * id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        include.ivTitleBack.setOnClickListener(listener);
        tvLast.setOnClickListener(listener);
        tvNext.setOnClickListener(listener);
    }
}
