/*
 * Shows a two-tab wallpaper screen and makes sure wallpaper rows exist in the local database.
 * initView creates a MainPresenter with this fragment as its view, and asks it for wallpapers only
 * when the DAO counts no rows of kind "WALLPAPER". It then builds the tabs the same way as the
 * article screen, with wider padding. When the presenter delivers results to
 * onWallpaperDataSuccess, each entity is tagged with that kind and inserted, the same kind
 * WallpaperFragment later reads.
 */
package com.zenvobex.love.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jylx.sxlrj.R;
import com.zenvobex.love.dao.DatabaseManager;
import com.zenvobex.love.databinding.FraMain02Binding;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.ui.mime.main.IMainPresenter;
import com.zenvobex.love.ui.mime.main.MainPresenter;
import com.zenvobex.love.ui.mime.main.MainView;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, IMainPresenter> implements MainView {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;//传递tablayout，viewpager，和内容title（标签上的文字，可以为图片）
    /**
     * Same flow as the article screen: listener and adapter are wired once, and pages, titles and
     * mediator are rebuilt on each call.
     */
    private void initTabs(){
        if(v2Adapter==null){
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView textView = (TextView)tab.getCustomView();

                    textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF,null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_red_15);
                    // 108 px side padding, kept identical in all three styling spots so tabs do
                    // not resize on selection.
                    textView.setPadding(108, 12, 108, 12);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView)tab.getCustomView();

                    textView.setTextColor(getResources().getColor(R.color.colorBlack333,null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_line_red_15);
                    textView.setPadding(108, 12, 108, 12);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }

        v2Adapter.clearAllFragment();
        // Position 0 and 1 map to these titles and to the two pages below, in the same order.
        List<String> titles = new ArrayList<>();
        titles.add("推荐");
        titles.add("热门");

        // Both pages are argument-less WallpaperFragment instances, so each lists the same stored
        // rows.
        v2Adapter.addFragment(WallpaperFragment.newInstance());
        v2Adapter.addFragment(WallpaperFragment.newInstance());

        // Drops the previous mediator's link to the same views before a new one attaches.
        if(mMediator!=null){
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorBlack333,null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
                textView.setBackgroundResource(R.drawable.shape_line_red_15);
                textView.setPadding(108, 12, 108, 12);
            }
        });
        mMediator.attach();

        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // The presenter must exist before presenter.loadWallpapers below uses it.
        createPresenter(new MainPresenter(this));
        // A count of zero means nothing is stored under "WALLPAPER" yet, so a load is started; any
        // positive count reuses stored rows and skips it.
        long count = DatabaseManager.getInstance(mContext).getWallpaperDao().countByKind("WALLPAPER");
        if(count<=0){
            presenter.loadWallpapers();
        }
        // Tabs are built without waiting for the load, so on a first run the pages may resume
        // before onWallpaperDataSuccess has stored rows.
        initTabs();
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            default:break;
        }
    }

    @Override
    public void queryJsonSuccess(List<ArticleEntity> list) {

    }

    @Override
    public void onWallpaperDataSuccess(List<WallpaperEntity> list) {
        // A null or empty result stores nothing, so the count stays zero and the next initView
        // asks for data again.
        if(list!=null&&list.size()>0){
            for (WallpaperEntity wallpaper: list) {
                // Tagging each entity before insert is what lets countByKind above and
                // WallpaperFragment's queryByKind find these rows.
                wallpaper.setKind("WALLPAPER");
            }
            DatabaseManager.getInstance(mContext).getWallpaperDao().insert(list);
        }
    }

    @Override
    public void onAvatarDataSuccess(List<WallpaperEntity> list) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume under PageKeys.WALLPAPER after the base class resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.WALLPAPER);
    }
}
