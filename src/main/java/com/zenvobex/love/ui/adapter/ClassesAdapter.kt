/*
 * Binds category cards into a recycler list, where each row shows the entry's background resource,
 * its title and its view count followed by a fixed suffix.
 */
package com.zenvobex.love.ui.adapter

import android.content.Context
import android.view.View
import com.jylx.sxlrj.R
import com.zenvobex.love.entitys.ClassesEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder

class ClassesAdapter(context: Context, list: MutableList<ClassesEntity?>?, layoutId: Int) :
    BaseRecylerAdapter<ClassesEntity>(context, list, layoutId) {

    var context: Context

    init {
        this.context = context
    }

    override fun convert(holder: MyRecylerViewHolder, i: Int) {
        // The !! assumes the list holds no null entries, even though its type allows them.
        holder.getView<View>(R.id.con_01).setBackgroundResource(mDatas[i]!!.resId)
        holder.setText(R.id.tv_name, mDatas[i]!!.title)
        holder.setText(R.id.tv_count, mDatas[i]!!.count.toString() + "人浏览")
    }
}
