/*
 * Shows two tabbed pages of article lists and asks CoreManager to show its content in
 * binding.container. initView builds the pager through initTabs, which pairs each title with an
 * ArticleFragment by index and hands both to a TabLayoutMediator that creates one custom TextView
 * per tab. A tab listener then restyles whichever TextView gains or loses selection. On each
 * resume the screen reports PageKeys.ARTICLE to CoreManager.
 */
package com.zenvobex.love.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jylx.sxlrj.R;
import com.zenvobex.love.databinding.FraMain03Binding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Created on the first initTabs call; once it is non-null, the listener and pager adapter are
     * already wired, so later calls only refill the pages.
     */
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;//传递tablayout，viewpager，和内容title（标签上的文字，可以为图片）
    /**
     * Can run again: the null check keeps the selection listener from being added twice, while
     * pages, titles and the mediator are rebuilt on every call.
     */
    private void initTabs(){
        if(v2Adapter==null){
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on each tab already holding the TextView that onConfigureTab sets
                    // below.
                    TextView textView = (TextView)tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF,null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_red_15);
                    // Padding is in raw pixels and matches onTabUnselected and onConfigureTab, so
                    // a tab keeps its size when it switches state.
                    textView.setPadding(88, 12, 88, 12);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView)tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlack333,null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_line_red_15);
                    textView.setPadding(88, 12, 88, 12);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }

        // Empties the pages before re-adding them, so a repeated call does not double them.
        v2Adapter.clearAllFragment();
        // Titles and the fragments added below pair by index: position 0 gets the first title and
        // the "a02" page. Both lists must stay the same length, because onConfigureTab looks up
        // titles by pager position.
        List<String> titles = new ArrayList<>();
        titles.add("\u604b\u7231\u6280\u5de7");
        titles.add("\u7ed3\u5a5a\u6280\u5de7");


        v2Adapter.addFragment(ArticleFragment.newInstance("a02"));
        v2Adapter.addFragment(ArticleFragment.newInstance("a01"));

        // A mediator left from an earlier call still links the same TabLayout and pager, so it is
        // detached before the new one attaches.
        if(mMediator!=null){
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                // Every tab starts with a new TextView styled as unselected; the listener above
                // switches it to the filled style on selection.
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorBlack333,null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
                textView.setBackgroundResource(R.drawable.shape_line_red_15);
                textView.setPadding(88, 12, 88, 12);
            }
        });
        mMediator.attach();

        // Tells the pager its page list changed after the clear and re-add.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        initTabs();
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base class resumes, so CoreManager hears of every return to this screen.
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.ARTICLE);
    }
}
