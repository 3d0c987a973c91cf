/*
 * Wraps one inflated message row and finds its frame, text and the left and right avatars once;
 * ActivityTalkBinding builds three of these.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/item_talk.xml, written by hand (there is no data binding compiler here).
 */
public class ItemTalkBinding {
    public final View root;
    public final LinearLayout flLayout;
    public final TextView tvContent;
    /**
     * Both avatars exist in every row, so the caller shows the side it wants and hides the other.
     */
    public final ImageView ivAvatarLeft;
    public final ImageView ivAvatarRight;

    public ItemTalkBinding(View root) {
        this.root = root;
        flLayout = root.findViewById(R.id.fl_layout);
        tvContent = root.findViewById(R.id.tv_content);
        ivAvatarLeft = root.findViewById(R.id.iv_avatar_left);
        ivAvatarRight = root.findViewById(R.id.iv_avatar_right);
    }
}
