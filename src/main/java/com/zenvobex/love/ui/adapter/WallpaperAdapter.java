/*
 * Binds wallpaper grid items. Each entity's image URL is loaded into the row's image view with
 * center crop, one drawable used as both placeholder and error image, high load priority and full
 * disk caching.
 */
package com.zenvobex.love.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jylx.sxlrj.R;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;
    public WallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The options are rebuilt on every bind. Because the same drawable shows while loading and
        // on failure, a failed load looks the same as one still pending.
        RequestOptions option = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getImgUrl(),option);
    }
}
