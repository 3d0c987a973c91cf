/*
 * Callbacks a presenter uses to hand parsed results back. Wallpaper and avatar image lists share
 * one entity type, and articles use another.
 */
package com.zenvobex.love.ui.mime.main;

import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {


    void onWallpaperDataSuccess(List<WallpaperEntity> list);

    void onAvatarDataSuccess(List<WallpaperEntity> list);

    void queryJsonSuccess(List<ArticleEntity> list);
}
