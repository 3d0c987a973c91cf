/*
 * Wraps an already inflated settings page and finds its five entry rows and one switch once;
 * setOnClickListener sends clicks on the rows to a single handler, and the switch is wired
 * elsewhere.
 */
package com.zenvobex.love.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.jylx.sxlrj.R;

/**
 * The binding of layout/fra_main_my.xml, written by hand (there is no data binding compiler here).
 */
public class FraMainMyBinding {
    public final View root;
    public final TextView llMineMessage;
    public final TextView llMineAboutUs;
    public final TextView llMineTiaokuan;
    public final TextView llMineYinsi;
    /**
     * MainTest finds this row hidden when personalization has been turned off before the page
     * opens.
     */
    public final TextView llYinsiSetting;
    /**
     * The switch gets no listener here; MainTest shows clicking it turns personalization on.
     */
    public final Switch stGxh;

    public FraMainMyBinding(View root) {
        this.root = root;
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
        stGxh = root.findViewById(R.id.st_gxh);
    }

    /**
     * All five rows share one listener, which must tell them apart by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        llMineMessage.setOnClickListener(listener);
        llMineAboutUs.setOnClickListener(listener);
        llMineTiaokuan.setOnClickListener(listener);
        llMineYinsi.setOnClickListener(listener);
        llYinsiSetting.setOnClickListener(listener);
    }
}
