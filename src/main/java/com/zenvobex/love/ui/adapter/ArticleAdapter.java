/*
 * Binds article list items. For each article it scans the content blocks once to find the first
 * text block and the first image, then shows both, the image with rounded corners and disk
 * caching. It also fills in the read count and the title. When a block is missing its view is
 * reset, so recycled rows keep nothing stale.
 */
package com.zenvobex.love.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jylx.sxlrj.R;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.ContentBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {
    private Context context;
    public ArticleAdapter(Context context, List<ArticleEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Corner radius is 10. DiskCacheStrategy.ALL keeps both the source image and the
        // transformed image on disk.
        RoundedCorners transformation = new RoundedCorners(10);
        RequestOptions option= RequestOptions
                .bitmapTransform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        List<ContentBean> list = mDatas.get(position).getContent();
        // first text block and first image of the article
        String con="",urlTu="";
        // The loop never stops early, but each value is set only while it is still empty. So types
        // [1,0,0] give the text from index 1 and the image from index 0. A block with empty text
        // is not kept, and a later block of the same type replaces it.
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.isEmpty(con) && "0".equals(list.get(i).getType())){
                con=list.get(i).getCt();
            }
            if (StringUtils.isEmpty(urlTu) && "1".equals(list.get(i).getType())){
                urlTu=list.get(i).getCt();
            }
        }
        // With no text block or no image, the view is emptied, so a recycled item shows nothing of
        // the article it held before.
        if (!StringUtils.isEmpty(con)){
            holder.setText(R.id.tv_con,con);
        } else {
            holder.setText(R.id.tv_con,"");
        }
        if (!StringUtils.isEmpty(urlTu)){
            holder.setImageByUrlHasTag(context,R.id.iv_img,urlTu,option);
        } else {
            Glide.with(context).clear(holder.<ImageView>getView(R.id.iv_img));
        }
        holder.setText(R.id.tv_count,"阅读："+mDatas.get(position).getCount()+"K");
        holder.setText(R.id.tv_name,mDatas.get(position).getTitle());
    }
}
