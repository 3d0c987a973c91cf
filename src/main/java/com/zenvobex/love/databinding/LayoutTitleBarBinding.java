package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.TextView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/layout_title_bar.xml, written by hand (there is no data binding compiler here).
 */
public class LayoutTitleBarBinding {
    public final View root;
    public final TextView ivTitleBack;
    public final TextView tvTitle;

    public LayoutTitleBarBinding(View root) {
        this.root = root;
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}
