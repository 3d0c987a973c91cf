/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): the presenters' request plumbing. */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    public V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Runs the request on an io thread and hands its item, or its failure, to callBack on the main
     * thread; the view's hideLoading is called once the request has ended.
     */
    @SuppressWarnings("unchecked")
    public void newMyConsumer(Observable<?> observable, SimpleMyCallBack<?> callBack) {
        SimpleMyCallBack<Object> back = (SimpleMyCallBack<Object>) callBack;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .subscribe(back::onNext,
                        e -> back.onError(e instanceof APIException ? (APIException) e : new APIException(e)));
    }
}
