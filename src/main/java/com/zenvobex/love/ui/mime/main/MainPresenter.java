/*
 * Loads remote data in two hops and hands the results to a MainView. A first GET returns a wrapper
 * whose data is the address of the real list when its code is 10000. A second GET fetches that
 * list, parses it into wallpaper or article entities, and passes it to the view only when it is
 * non-empty. Any other code shows a toast with the server message, or a fixed fallback when that
 * message is empty.
 */
package com.zenvobex.love.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.VtbBaseResult;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class MainPresenter extends BaseCommonPresenter<MainView> implements IMainPresenter {

    String wallpaperUrl = "http://resource.example/data/getOssUrlByDataId?dataId=PIMGRSOW1015715322164162560";
    String avatarUrl = "http://resource.example/data/getOssUrlByDataId?dataId=ZZUFNDUY1013172310041178112";


    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * First hop for images; isWallpaper is carried through to requestImageList to choose which
     * view callback receives the list.
     */
    private void requestImages(String url, boolean isWallpaper) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {            @Override
        public void onError(APIException e) {
            super.onError(e);
            view.hideLoading();
        }


            @Override
            public void onNext(Object o) {
                // The response arrives as an untyped object, so it is turned back into JSON and
                // parsed again into the target class.
                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (baseResult.getCode() == 10000) {
                    // The data field holds the next address, so toString yields the URL fetched in
                    // the second hop.
                    requestImageList(baseResult.getData().toString(), isWallpaper);
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败, 请重新打开app" : baseResult.getMsg());
                }
            }
        }
        );
    }

    private void requestImageList(String url, boolean isWallpaper) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(Object o) {
                // The TypeToken keeps the generic element type, so Gson builds WallpaperEntity
                // items rather than untyped maps.
                Type listType = new TypeToken<List<WallpaperEntity>>() {
                }.getType();
                List<WallpaperEntity> list = mGson.fromJson(mGson.toJson(o), listType);


                // A null or empty list reaches no view callback; as on every path, newMyConsumer
                // closes the loading dialog once the request has ended.
                if (list != null && !list.isEmpty()) {
                    // true sends the list to onWallpaperDataSuccess, and false sends it to
                    // onAvatarDataSuccess.
                    if (isWallpaper) {
                        view.onWallpaperDataSuccess(list);
                    } else {
                        view.onAvatarDataSuccess(list);
                    }

                }
            }
        });
    }

    @Override
    public void loadArticles(String type) {
        String articleUrl = "";
        // An empty key selects one data id and any other key selects the other. A null key also
        // takes the else branch, because "".equals(null) is false.
        if ("".equals(type)) {
            articleUrl = "http://resource.example/data/getOssUrlByDataId?dataId=WIWAFZHO1030835319718817792";
        } else {
            articleUrl = "http://resource.example/data/getOssUrlByDataId?dataId=MVFPMNTK1030939066667118592";

        }
        {
            newMyConsumer(mApiWrapper.commonRequest_get_object(articleUrl), new SimpleMyCallBack() {            @Override
            public void onError(APIException e) {
                super.onError(e);
            }


                @Override
                public void onNext(Object o) {
                    VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                    if (baseResult.getCode() == 10000) {
                        requestArticles(baseResult.getData().toString());
                    } else {
                        ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                    }
                }
            }
            );


        }


    }

    @Override
    public void loadWallpapers() {
        // When either image hop fails, hideLoading in its error handler closes this dialog.
        view.showLoadingDialog();
        requestImages(wallpaperUrl, true);

    }

    public void requestArticles(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {            @Override
        public void onError(APIException e) {
            super.onError(e);
        }


            @Override
            public void onNext(Object o) {
                Type listType = new TypeToken<List<ArticleEntity>>() {
                }.getType();
                List<ArticleEntity> list = mGson.fromJson(mGson.toJson(o), listType);

                // A null or empty parse result leaves the view untouched.
                if (list != null && list.size() > 0) {
                    view.queryJsonSuccess(list);
                }
            }
        });
    }
}
