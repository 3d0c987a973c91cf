/*
 * Binds the body of an article, one content block per row. A text block shows only the text view
 * and an image block shows only the rounded image view. Both views sit in the same row layout, so
 * each bind sets the visibility of both.
 */
package com.zenvobex.love.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jylx.sxlrj.R;
import com.zenvobex.love.entitys.ContentBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {
    private Context context;
    public MessageAdapter(Context context, List<ContentBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ContentBean bean=mDatas.get(position);
        // type "0" is a text paragraph, type "1" an image url
        if (bean.getType().equals("0")){
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            // Two full-width spaces indent the paragraph, and each double line break is removed,
            // so "a\n\nb" becomes "ab".
            holder.setText(R.id.tv_item_msg,"　　"+bean.getCt().replaceAll("\n\n",""));
        }else if (bean.getType().equals("1")){
            RoundedCorners transformation = new RoundedCorners(30);
            RequestOptions option= RequestOptions
                    .bitmapTransform(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.GONE);
            holder.setImageByUrlHasTag(context,R.id.iv_item_msg,bean.getCt(),option);
        }
    }
}
