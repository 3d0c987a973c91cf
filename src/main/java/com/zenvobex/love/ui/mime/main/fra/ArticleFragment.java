/*
 * Shows one category of articles, named by the key argument, and uses the local database as a
 * cache. initView shows rows already stored under the key; when there are none, it asks
 * MainPresenter to download them. queryJsonSuccess then stamps each article with the key and a
 * random score, inserts the articles, and reloads the list from the database. Tapping an item
 * opens it in ArticleShowActivity.
 */
package com.zenvobex.love.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.sxlrj.R;
import com.zenvobex.love.dao.DatabaseManager;
import com.zenvobex.love.databinding.FraArticleBinding;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.ui.adapter.ArticleAdapter;
import com.zenvobex.love.ui.mime.details.ArticleShowActivity;
import com.zenvobex.love.ui.mime.main.IMainPresenter;
import com.zenvobex.love.ui.mime.main.MainPresenter;
import com.zenvobex.love.ui.mime.main.MainView;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ArticleFragment extends BaseFragment<FraArticleBinding, IMainPresenter> implements MainView {

    private ArticleAdapter adapter;
    private List<ArticleEntity> listAda;
    private String key;

    /**
     * The type is stored under "key" and read back in onSetLayoutId.
     */
    public static ArticleFragment newInstance(String type) {
        ArticleFragment fra = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", type);
        fra.setArguments(bundle);

        return fra;
    }

    /**
     * Always reloads from the database rather than from a network list, so what is shown matches
     * what was stored under key.
     */
    private void showList() {
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getArticleDao().queryList(key, 100));
        adapter.addAllAndClear(listAda);

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int index, ArticleEntity item) {
                ArticleShowActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ArticleAdapter(mContext, listAda, R.layout.item_article);
        binding.recycler.setAdapter(adapter);
        createPresenter(new MainPresenter(this));



        // A count of zero for this key is what triggers the network load. After one successful
        // load, later openings use the stored rows.
        int size = DatabaseManager.getInstance(mContext).getArticleDao().queryCount(key);
        if (size > 0) {
            showList();
        } else {
            presenter.loadArticles(key);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onSetLayoutId() {
        // initView's database queries filter by key, so key must be read from the arguments before
        // they run.
        key = getArguments().getString("key");
        return R.layout.fra_article;
    }

    @Override
        public void onWallpaperDataSuccess(List<WallpaperEntity> list) {

    }
    @Override
        public void onAvatarDataSuccess(List<WallpaperEntity> list) {

    }

    @Override
    public void queryJsonSuccess(List<ArticleEntity> list) {
        if (list != null && list.size() > 0) {
            DecimalFormat df = new DecimalFormat(("#0.0"));
            for (ArticleEntity entity :
                    list) {
                // nextInt(71) gives 0 to 70, so the score spans 3.0 to 10.0. For example, 57
                // becomes 5.7 and is formatted as "5.7".
                double random = (30 + new Random().nextInt(71)) / 10.0;
                entity.setCount(df.format(random));
                // Setting the type to key is what lets queryCount and queryList find these rows
                // later.
                entity.setType(key);

            }
            DatabaseManager.getInstance(mContext).getArticleDao().insert(list);
            showList();
        }
    }
}
