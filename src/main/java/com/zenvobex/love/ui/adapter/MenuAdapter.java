/*
 * Binds menu rows: each entry's drawable resource becomes the background of the row container, and
 * the row shows the entry's name and a viewer count followed by a fixed suffix.
 */
package com.zenvobex.love.ui.adapter;

import android.content.Context;

import com.jylx.sxlrj.R;
import com.zenvobex.love.entitys.MenuEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MenuAdapter extends BaseRecylerAdapter<MenuEntity> {

    public MenuAdapter(Context context, List<MenuEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.getView(R.id.con_01).setBackgroundResource(mDatas.get(position).getResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // The count is shown as the number followed by the suffix, so 12 becomes "12人浏览".
        holder.setText(R.id.tv_count,mDatas.get(position).getCount()+"人浏览");
    }
}
