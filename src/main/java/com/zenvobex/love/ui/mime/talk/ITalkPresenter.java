/*
 * Presenter contract for the talk screen: loads its messages using a Context.
 */
package com.zenvobex.love.ui.mime.talk;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface ITalkPresenter extends BasePresenter {
	void loadMessages(Context context);
}
