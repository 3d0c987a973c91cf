/*
 * Runs the launch sequence. On first start it shows a privacy dialog and continues only after the
 * user accepts, saving that choice so later starts go straight to the presenter. When toMain is
 * called, the ad manager is set up and a splash ad is shown. When that ad ends, MainActivity opens
 * and this screen closes. A full-screen masker blocks touches while an ad is on screen.
 */
package com.zenvobex.love.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jylx.sxlrj.R;
import com.zenvobex.love.common.App;
import com.zenvobex.love.databinding.ActivityLauncherBinding;
import com.zenvobex.love.ui.mime.main.MainActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter>
        implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void bindEvent() {
        // swallow touches while the ad is showing
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event so it cannot reach the views below. Returning
                // false lets it pass once no ad is showing.
                if (AdManager.getInstance().isShowing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View v) {}

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start() is called only from onReady, so the splash ad is requested only after init
        // reports that it is ready.
        AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onReady() {
                start();
            }
        });
    }


    /**
     * 检查权限与隐私政策
     */
    private void permissionsCheck(){
        // The stored agreement flag picks the path: false shows the dialog, and true calls proceed
        // directly.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.proceed();
        }
    }



    /**
     * 显示初始化同意获取权限dialog
     */
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are set up only after consent and before proceed runs. The flag
                // is saved last, so if the app stops before that line, the dialog appears again on
                // the next launch.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy page with the channel and the policy URL from App. The
                // agreement handler below passes the terms URL instead and no channel.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "样例软件工作室");
                intent.putExtra("replayAppName", "随行聊天助手软件");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "样例软件工作室");
                intent.putExtra("replayAppName", "随行聊天助手软件");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }
        });

        // Skips the dialog if the activity is already finishing, because a window cannot be shown
        // for it then.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    private void start() {
        AdManager.getInstance().showSplashAd(this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onFinish() {
                // Finishing here takes the launcher off the back stack, so pressing Back in
                // MainActivity does not return to it.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
