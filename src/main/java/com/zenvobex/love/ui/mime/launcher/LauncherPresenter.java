/*
 * Presenter for the launch screen; proceed() continues startup after privacy consent.
 */
package com.zenvobex.love.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    public void proceed();
}
