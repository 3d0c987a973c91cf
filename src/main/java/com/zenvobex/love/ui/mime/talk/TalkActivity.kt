/*
 * Shows one category's chat script as three alternating speech bubbles, and the previous and next
 * buttons step through the messages. initView reads the tapped category and asks a new
 * TalkPresenter to load messages. The presenter answers through onGetDataComplete, which stores
 * the list and jumps to the category's first message. The buttons then change only index.
 */
package com.zenvobex.love.ui.mime.talk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.jylx.sxlrj.R
import com.zenvobex.love.databinding.ActivityTalkBinding
import com.zenvobex.love.entitys.ClassesEntity
import com.zenvobex.love.entitys.MsgEntity
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.utils.VTBStringBaseUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TalkActivity : BaseActivity<ActivityTalkBinding, ITalkPresenter>(), TalkView {
    /**
     * Holds the category passed in from the grid; when the extra is missing it is null and nothing
     * is loaded.
     */
    var en: ClassesEntity? = null
    var index = 0
    val data: MutableList<MsgEntity> = ArrayList()

    override fun bindEvent() {
        binding?.setOnClickListener(this::onClickCallback)
    }

    override fun hideLoading() = hideLoadingDialog()

    override fun initView() {
        en = intent.getSerializableExtra("data") as ClassesEntity?
        createPresenter(TalkPresenter(this))
        if (en != null) {
            presenter.loadMessages(mContext)
        }
        CoreManager.getInstance().attach(this)
    }

    override fun onClickCallback(v: View?) {
        when (v?.id) {
            R.id.iv_title_back -> {
                finish()
            }
            // The prefix decrement moves index before the read, and the guard keeps index at 0 or
            // above. Stepping is not limited to the category's slice, so it can run on into
            // neighbouring categories.
            R.id.tv_last -> if (data.isNotEmpty() && index > 0) {
                setData(data[--index])
            }
            R.id.tv_next -> if (data.isNotEmpty() && index < data.size - 1) {
                setData(data[++index])
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_talk)
    }

    override fun onGetDataComplete(all: List<MsgEntity>?) {
        if (!all.isNullOrEmpty()) {
            data.addAll(all)
            // Integer division splits the list into 18 equal slices, one for each key from 0 to
            // 17, and picks the start of this key's slice. For example, 360 messages give 360 / 18
            // = 20, so key 5 starts at 100. A list shorter than 18 gives 0 for every key. The !!
            // holds because loadMessages runs only when en is non-null.
            index = all.size / 18 * en!!.key
            setData(data[index])
        }
    }

    /**
     * The first and third bubbles sit at the start with the left avatar and the first background,
     * and the second sits at the end with the right avatar, so the three lines read as an
     * exchange.
     */
    fun setData(entity: MsgEntity) {
        binding?.item1?.tvContent?.text = entity.content1
        binding?.item1?.flLayout?.gravity = Gravity.START
        binding?.item1?.tvContent?.setBackgroundResource(R.drawable.shape_bg_talk_01)
        binding?.item1?.ivAvatarLeft?.visibility = View.VISIBLE
        binding?.item1?.ivAvatarRight?.visibility = View.GONE
        binding?.item2?.tvContent?.text = entity.content2
        binding?.item2?.flLayout?.gravity = Gravity.END
        binding?.item2?.tvContent?.setBackgroundResource(R.drawable.shape_bg_talk_02)
        binding?.item2?.ivAvatarLeft?.visibility = View.GONE
        binding?.item2?.ivAvatarRight?.visibility = View.VISIBLE
        binding?.item3?.tvContent?.text = entity.content3
        binding?.item3?.flLayout?.gravity = Gravity.START
        binding?.item3?.tvContent?.setBackgroundResource(R.drawable.shape_bg_talk_01)
        binding?.item3?.ivAvatarLeft?.visibility = View.VISIBLE
        binding?.item3?.ivAvatarRight?.visibility = View.GONE
    }

    /**
     * Reads the list from a bundled JSON file on the io scheduler, then applies the same slice
     * arithmetic on the main thread as onGetDataComplete.
     */
    fun loadTalkData() {
        Observable.create(ObservableOnSubscribe { subscribe: ObservableEmitter<List<MsgEntity>> ->
            // 从本地json文件加载数据
            val json = VTBStringBaseUtils.getJson("talk_data_list.json", mContext)
            val type = MsgListTypeToken().type
            val fromJson: List<MsgEntity> = GsonUtils.fromJson(json, type)
            subscribe.onNext(fromJson)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<MsgEntity>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(list: List<MsgEntity>) {
                    if (list.isNotEmpty()) {
                        data.addAll(list)
                        index = (list.size / 18) * en!!.key
                        setData(data[index])
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }
}
