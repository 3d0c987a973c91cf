/*
 * View for the launch screen; toMain() starts ad setup, then the main screen.
 */
package com.zenvobex.love.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    public void toMain();

}
