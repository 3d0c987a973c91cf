package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/activity_launcher.xml, written by hand (there is no data binding compiler here).
 */
public class ActivityLauncherBinding {
    public final View root;
    public final FrameLayout container;
    public final View masker;

    public ActivityLauncherBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
