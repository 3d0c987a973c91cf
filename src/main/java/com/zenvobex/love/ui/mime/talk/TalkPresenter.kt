/*
 * Fetches the message list in two network steps. It first asks a lookup endpoint for the data URL
 * tied to a fixed ID, and then it loads that URL. The raw response is turned back into JSON and
 * parsed as List<MsgEntity> on the io scheduler. TalkPresenterObserver then hands the result to
 * the view on the main thread.
 */
package com.zenvobex.love.ui.mime.talk

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.zenvobex.love.entitys.MsgEntity
import com.zenvobex.love.entitys.VtbBaseResult
import com.viterbi.common.api.SimpleMyCallBack
import com.viterbi.common.base.BaseCommonPresenter
import com.viterbi.common.entitys.APIException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class TalkPresenter(view: TalkView) : BaseCommonPresenter<TalkView>(view), ITalkPresenter {

    private fun query(context: Context) {
        requestDataUrl("DOAZMLQC1008448450410590208", object : SimpleMyCallBack<Any?>() {
            override fun onNext(obj: Any?) {
                Observable.create<List<MsgEntity>> { subscribe ->
                    val type = object: TypeToken<List<MsgEntity>>(){}.type
                    // Serialising and then re-parsing turns the untyped response object into typed
                    // MsgEntity instances.
                    val json = mGson.toJson(obj)
                    val fromJson = mGson.fromJson<List<MsgEntity>>(json, type)
                    subscribe.onNext(fromJson)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TalkPresenterObserver(this@TalkPresenter))
            }
        })
    }

    override fun loadMessages(context: Context) {
        query(context)
    }

    /**
     * Asks the server for the data URL of the given id, then loads that URL.
     */
    fun requestDataUrl(dataId: String, back: SimpleMyCallBack<*>) {
        val url = "https://resource.data-service.example/data/getOssUrlByDataId?dataId=$dataId"
        newMyConsumer(mApiWrapper.commonRequest_get_object(url),
            object : SimpleMyCallBack<Any?>() {
                override fun onError(ex: APIException?) {
                    super.onError(ex)
                }

                override fun onNext(`object`: Any?) {
                    val result: VtbBaseResult = mGson.fromJson(mGson.toJson(`object`), VtbBaseResult::class.java)
                    // Only code 10000 counts as success, and its data field is taken as the URL
                    // for the second request. Any other code shows the server's message, or a
                    // fixed fallback text when that message is empty, and the callback is never
                    // called.
                    if (result.code == 10000) {
                        requestByUrl(result.data.toString(), back)
                    } else {
                        ToastUtils.showShort(if (StringUtils.isEmpty(result.msg)) "数据请求失败,请重新打开app" else result.msg)
                    }
                }
            })
    }

    /**
     * Loads the given URL and passes the response to the callback.
     */
    fun requestByUrl(url: String, back: SimpleMyCallBack<*>) {
        // The caller's callback receives this response directly, with no status check.
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), back)
    }
}
