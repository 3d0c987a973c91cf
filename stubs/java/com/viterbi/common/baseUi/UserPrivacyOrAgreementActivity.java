/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): the privacy and terms page. */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {privacy, agreement}

    private static final String PRIVACY_TEXT = "%1$s（以下简称“本应用”）由%2$s开发和运营。我们非常重视您的个人信息保护。"
            + "本应用仅在您同意后收集提供服务所必需的信息，不会向第三方出售您的个人信息；"
            + "您可随时在“我的”页面关闭个性化推荐。如有疑问，请通过意见反馈联系%2$s。";
    private static final String TERMS_TEXT = "欢迎使用%1$s。本协议是您与%2$s之间关于使用本应用的约定。"
            + "您应合法使用本应用提供的内容与服务，不得用于违法用途；本应用内容仅供参考。"
            + "%2$s有权在必要时更新本协议，更新后的协议在本应用内公布。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String appName = intent.getStringExtra("replayAppName");
        String companyName = intent.getStringExtra("replayCompanyName");
        String url = intent.getStringExtra(privacy ? "app_privacy" : "app_terms");
        String channel = intent.getStringExtra("channelType");
        String text = String.format(privacy ? PRIVACY_TEXT : TERMS_TEXT, appName, companyName);
        if (!TextUtils.isEmpty(url)) {
            text += "\n\n在线版本：" + url;
        }
        if (!TextUtils.isEmpty(channel)) {
            text += "\n渠道：" + channel;
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText(privacy ? "隐私政策" : "用户协议");
        title.setTextSize(20);
        TextView body = new TextView(this);
        body.setText(text);
        layout.addView(title);
        layout.addView(body);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
    }
}
