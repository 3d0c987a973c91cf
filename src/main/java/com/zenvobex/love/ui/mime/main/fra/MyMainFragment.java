/*
 * Settings page that routes row clicks to the feedback, about, terms and privacy screens. It also
 * binds a switch to the personalized-content setting held by CoreManager. The terms and privacy
 * rows open the same activity and differ only in the type extra and the URL extras they pass. On
 * resume, the page reports itself to CoreManager under the MINE page key.
 */
package com.zenvobex.love.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.jylx.sxlrj.R;
import com.zenvobex.love.common.App;
import com.zenvobex.love.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void bindEvent() {
        // Every clickable view in the layout reports to onClickCallback through the binding's
        // listener variable.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // Each listed id opens one screen, and ids not listed are ignored.
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The type extra is the enum constant's name, so the receiving activity tells
                // terms from privacy by that string.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "随行聊天助手软件");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "随行聊天助手软件");
                // Only the privacy screen also receives the channel.
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting: {
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
            }
            break;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(),  PageKeys.MINE);

    }


    @Override
    public void initView() {
        // The stored state is applied before the listener is set, so restoring the switch does not
        // write the same value back to CoreManager.
        boolean openAnimState = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(openAnimState);

        // Each later toggle is saved at once through setPersonalizedEnabled.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
