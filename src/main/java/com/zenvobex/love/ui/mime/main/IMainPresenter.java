/*
 * Declares the presenter requests for wallpapers and for articles chosen by a key.
 */
package com.zenvobex.love.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface IMainPresenter extends BasePresenter {
    void loadWallpapers();

    void loadArticles(String key);
}
