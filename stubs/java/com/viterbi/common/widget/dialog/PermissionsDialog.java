/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): the first-launch consent dialog. */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        TextView text = new TextView(context);
        text.setText("欢迎使用！在使用前，请您仔细阅读并充分理解《隐私政策》与《用户协议》的全部内容。"
                + "点击“同意”即表示您已阅读并同意上述条款，我们将严格保护您的个人信息。");
        layout.addView(title);
        layout.addView(text);
        layout.addView(link(context, "《隐私政策》", callback::onYinsi));
        layout.addView(link(context, "《用户协议》", callback::onXieyi));
        layout.addView(button(context, "不同意", callback::onNo));
        layout.addView(button(context, "同意", callback::onYes));
        setContentView(layout);
    }

    private static TextView link(Context context, String text, Runnable action) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(Color.rgb(0x1E, 0x5A, 0xC8));
        link.setPadding(0, 16, 0, 16);
        link.setOnClickListener(v -> action.run());
        return link;
    }

    private Button button(Context context, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return button;
    }
}
