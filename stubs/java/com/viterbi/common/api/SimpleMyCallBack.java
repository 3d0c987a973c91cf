/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): a request's callback. */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    /** By default the failure's message is shown as a toast. */
    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
