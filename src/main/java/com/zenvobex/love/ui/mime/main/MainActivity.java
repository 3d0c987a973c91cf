/*
 * Hosts four bottom-tab pages in a ViewPager2 and keeps the pager in step with four radio buttons.
 * initView builds the fragment list and the radio-button list in the same order, so an index means
 * the same tab in both lists. A checked button moves the pager, and a selected page checks its
 * button. The MainView callbacks are implemented empty here.
 */
package com.zenvobex.love.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jylx.sxlrj.R;
import com.zenvobex.love.databinding.ActivityMainBinding;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.ui.mime.main.fra.MyMainFragment;
import com.zenvobex.love.ui.mime.main.fra.OneMainFragment;
import com.zenvobex.love.ui.mime.main.fra.ThreeMainFragment;
import com.zenvobex.love.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IMainPresenter> implements MainView {
    /**
     * onPageSelected indexes this list by pager position, so its order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Reacts only when a button becomes checked, because unchecking the previous button in the
     * group also fires. Each known id maps to a fixed page, for example rb_three goes to page 2,
     * and unknown ids do nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);

                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);

                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(3);
                    break;
                default:

                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        // The button order rb_one, rb_two, rb_three, rb_my matches pages 0 to 3 as chosen in
        // onCheckedChangeListener.
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        // 设置viewpager的最大页面数和禁止页面滑动
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page created beside the current one, so
        // switching tabs does not rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // The listener is removed while the button is checked, so this programmatic change
                // does not call setCurrentItem again for the page that is already selected.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        //初始化
        CoreManager.getInstance().init(this);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
        public void queryJsonSuccess(List<ArticleEntity> list) {

    }
    @Override
        public void onWallpaperDataSuccess(List<WallpaperEntity> list) {

    }
    @Override
        public void onAvatarDataSuccess(List<WallpaperEntity> list) {

    }

    @Override
    public void networkstateChange(boolean state) {

    }
}
