/*
 * Shows stored wallpapers in a two-column grid and opens WallpaperDetailsActivity for the tapped
 * item. initView sets up an empty list, the adapter and the grid, and bindEvent uses that adapter,
 * so it must run afterwards. Rows come from the database in onResume, and only while the list is
 * still empty.
 */
package com.zenvobex.love.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.jylx.sxlrj.R;
import com.zenvobex.love.dao.DatabaseManager;
import com.zenvobex.love.databinding.FraWallpaperBinding;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.ui.adapter.WallpaperAdapter;
import com.zenvobex.love.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {
    /**
     * Also handed to the adapter at creation; its size decides whether onResume queries the
     * database.
     */
    private List<WallpaperEntity> listAda;
    private WallpaperAdapter adapter;
    public static WallpaperFragment newInstance() {
        return new WallpaperFragment();
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext,listAda, R.layout.item_wallpaper_04);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing is 8 dp converted to pixels, applied across the 2 columns set on the layout
        // manager.
        binding.recycler.addItemDecoration( new GridSpacesItemDecoration(2, SizeUtils.dp2px(8),false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int viewType, WallpaperEntity wallpaperEntity) {
                // Passes the clicked entity itself to the detail screen.
                WallpaperDetailsActivity.start(mContext,wallpaperEntity);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries the DAO with 50 and kind "WALLPAPER" only while the list is empty: a resume
        // after an empty result tries again, and a filled list is not reloaded.
        if(listAda.size()==0){
            listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKind(50,"WALLPAPER"));
            adapter.addAllAndClear(listAda);
        }
    }
}
