/*
 * Shows a three-column grid of talk categories, using the type argument to pick one of three fixed
 * sets of six. newInstance stores the type in the arguments, and initView reads it back, builds
 * the list with getData and attaches a ClassesAdapter. A tapped card is passed on as a
 * Serializable under the key "data" to TalkActivity. Across the three sets the keys run from 0 to
 * 17 with no gaps, and TalkActivity uses the key to pick its slice of messages.
 */
package com.zenvobex.love.ui.mime.talk

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.jylx.sxlrj.R
import com.zenvobex.love.databinding.FraHuashuBinding
import com.zenvobex.love.entitys.ClassesEntity
import com.zenvobex.love.ui.adapter.ClassesAdapter
import com.viterbi.common.base.BaseFragment
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.view.GridSpacesItemDecoration

class HuashuFragment : BaseFragment<FraHuashuBinding, BasePresenter>() {
    /**
     * Becomes null when the fragment has no arguments, and then getData matches no branch and
     * returns an empty list.
     */
    var type: Int? = 0
    var adapter: ClassesAdapter? = null
    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        // Because of the safe call, the click listener is attached only if the adapter already
        // exists when bindEvent runs.
        adapter?.setOnItemClickLitener(object : BaseRecylerAdapter.OnItemClickLitener<ClassesEntity>() {
            override fun onItemClick(view: View?, position: Int, entity: ClassesEntity?) {
                val mBuddle = Bundle().apply {
                    putSerializable("data", entity)
                }
                skipAct(TalkActivity::class.java, mBuddle)
            }
        })
    }

    /**
     * Each entry is built from a resource, a title, a key and a count, where the counts are fixed
     * numbers shown as the view total. Any type other than 0, 1 or 2 yields an empty list.
     */
    fun getData(): MutableList<ClassesEntity?> {
        val datas: MutableList<ClassesEntity?> = ArrayList()
        if (type == 0) {
            datas.add(ClassesEntity(R.mipmap.ic_02, "幽默交谈", 0, 15296))
            datas.add(ClassesEntity(R.mipmap.ic_03, "委婉开场", 1, 45451))
            datas.add(ClassesEntity(R.mipmap.ic_04, "抛砖引玉", 2, 78451))
            datas.add(ClassesEntity(R.mipmap.ic_05, "惯例开场", 3, 36895))
            datas.add(ClassesEntity(R.mipmap.ic_06, "表情话术", 4, 42562))
            datas.add(ClassesEntity(R.mipmap.ic_07, "土味情话", 5, 65986))
        } else if (type == 1) {
            datas.add(ClassesEntity(R.mipmap.ic_08, "聊天技巧", 6, 46233))
            datas.add(ClassesEntity(R.mipmap.ic_09, "诙谐话题", 7, 78478))
            datas.add(ClassesEntity(R.mipmap.ic_10, "学会赞美", 8, 55231))
            datas.add(ClassesEntity(R.mipmap.ic_11, "随机应变", 9, 45931))
            datas.add(ClassesEntity(R.mipmap.ic_12, "生活分享", 10, 36123))
            datas.add(ClassesEntity(R.mipmap.ic_13, "星座测试", 11, 49589))
        } else if (type == 2) {
            datas.add(ClassesEntity(R.mipmap.ic_14, "幽默交谈", 12, 74158))
            datas.add(ClassesEntity(R.mipmap.ic_15, "走心故事", 13, 48516))
            datas.add(ClassesEntity(R.mipmap.ic_16, "兴趣表现", 14, 86541))
            datas.add(ClassesEntity(R.mipmap.ic_17, "幽默语录", 15, 33564))
            datas.add(ClassesEntity(R.mipmap.ic_18, "含蓄谦逊", 16, 86413))
            datas.add(ClassesEntity(R.mipmap.ic_19, "情趣意味", 17, 18745))
        }
        return datas
    }

    override fun initView() {
        type = arguments?.getInt("type")
        binding!!.rv.layoutManager = GridLayoutManager(mContext, 3)
        // The spacing is 2dp converted to pixels, and the decoration uses the same 3 columns as
        // the layout manager.
        binding!!.rv.addItemDecoration(
            GridSpacesItemDecoration(
                3,
                SizeUtils.dp2px(2f), true
            )
        )
        adapter = ClassesAdapter(mContext, getData(), R.layout.item_menu)
        binding!!.rv.adapter = adapter
    }

    override fun onClickCallback(v: View?) {}

    override fun onSetLayoutId(): Int = R.layout.fra_huashu

    companion object {
        fun newInstance(type: Int): HuashuFragment {
            val fragment = HuashuFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
