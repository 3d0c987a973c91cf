package com.zenvobex.love.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/fra_huashu.xml, written by hand (there is no data binding compiler here).
 */
public class FraHuashuBinding {
    public final View root;
    public final RecyclerView rv;

    public FraHuashuBinding(View root) {
        this.root = root;
        rv = root.findViewById(R.id.rv);
    }

    /** No view of this screen is handled by its onClickCallback. */
    public void setOnClickListener(View.OnClickListener listener) {
    }
}
