/*
 * Delivers the parsed message list to the presenter's view and hides the loading dialog on both
 * success and error. On error the view gets no data call.
 */
package com.zenvobex.love.ui.mime.talk

import com.zenvobex.love.entitys.MsgEntity
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

internal class TalkPresenterObserver(
    private val presenter: TalkPresenter
) : Observer<List<MsgEntity>> {

    override fun onSubscribe(d: Disposable) {
        // 订阅时不做额外处理
    }

    override fun onNext(listData: List<MsgEntity>) {
        presenter.view.hideLoading()
        presenter.view.onGetDataComplete(listData)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        presenter.view.hideLoading()
    }

    override fun onComplete() {
        // 完成时不做额外处理
    }
}
