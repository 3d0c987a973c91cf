package com.zenvobex.love.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/fra_wallpaper.xml, written by hand (there is no data binding compiler here).
 */
public class FraWallpaperBinding {
    public final View root;
    public final RecyclerView recycler;

    public FraWallpaperBinding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
    }
}
