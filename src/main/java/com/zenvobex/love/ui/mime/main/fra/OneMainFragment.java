/*
 * Home page with a pager of three phrase-list tabs under a TabLayout that uses custom tab views,
 * plus a container that CoreManager fills. initView must call initTabs before getData, because
 * initTabs creates the adapter once and also creates the title and fragment lists that getData
 * fills. setData then adds the fragments, rebuilds the TabLayoutMediator and refreshes the pager.
 * A tab listener restyles each tab as it is selected or unselected, and a click on tv_01 opens
 * TalkActivity with a fixed category.
 */
package com.zenvobex.love.ui.mime.main.fra;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jylx.sxlrj.R;
import com.zenvobex.love.databinding.FraMain01Binding;
import com.zenvobex.love.entitys.ClassesEntity;
import com.zenvobex.love.ui.mime.talk.HuashuFragment;
import com.zenvobex.love.ui.mime.talk.TalkActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    List<String> mTitle;
    List<Fragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    private void initTabs() {
        // The adapter, pager settings and tab listener are set up only on the first call. Later
        // calls skip ahead to clearing the old fragments and starting new lists.
        if (null == v2Adapter) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 exceeds the three pages added in getData, so all of them stay created.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.viewPager.setUserInputEnabled(false);

            // A selected tab gets white text on shape_red_15, and an unselected tab gets dark text
            // on shape_line_red_15. Both rely on the custom view that onConfigureTab sets.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    ((TextView) view.findViewById(R.id.tv)).setTextColor(Color.WHITE);
                    view.setBackgroundResource(R.drawable.shape_red_15);


                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    ((TextView) view.findViewById(R.id.tv)).setTextColor(Color.parseColor("#252525"));
                    view.setBackgroundResource(R.drawable.shape_line_red_15);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }

        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    public void getData() {
        mTitle.clear();
        mFragmentList.clear();
        mTitle.add("推荐");
        mTitle.add("热门");
        mTitle.add("精选");
        // Titles and fragments are added in the same order, because tab n takes mTitle.get(n)
        // while pager page n shows fragment n.
        mFragmentList.add(HuashuFragment.Companion.newInstance(0));
        mFragmentList.add(HuashuFragment.Companion.newInstance(1));
        mFragmentList.add(HuashuFragment.Companion.newInstance(2));

        setData();

    }


    private void setData() {
        for (Fragment f : mFragmentList) {
            v2Adapter.addFragment(f);
        }
        // Any previous mediator is detached before a new one is attached, so the tab strip is not
        // bound to the pager twice.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, final int position) {
                // Each tab inflates its own item_tab view and shows the title at its position.
                String s = mTitle.get(position);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);

                ((TextView) view.findViewById(R.id.tv)).setText(s);
                tab.setCustomView(view);
            }
        });
        mMediator.attach();
        // Refreshes the pager so the fragments added above are shown.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {

        initTabs();
        getData();

        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);

    }





    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.tv_01:
            {
                Bundle bundle = new Bundle();
                // The bundle passes a fixed ClassesEntity under "data" for TalkActivity to read.
                bundle.putSerializable("data", new ClassesEntity(R.mipmap.ic_03, "委婉开场", 1, 45451));
                skipAct(TalkActivity.class, bundle);
            }


            break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.HOME);
    }
}
