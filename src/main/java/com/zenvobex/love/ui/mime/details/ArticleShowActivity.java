/*
 * Shows a single article that start() passes in as a Serializable extra. initView reads it back,
 * sets the title, loads the first image block as the header background and lists every content
 * block through MessageAdapter in a vertical RecyclerView. An ad is loaded into a container at the
 * end of setup, whether or not an article arrived. The back button finishes the screen.
 */
package com.zenvobex.love.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jylx.sxlrj.R;
import com.zenvobex.love.databinding.ActivityTravelShowBinding;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.ContentBean;
import com.zenvobex.love.ui.adapter.MessageAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;

import java.util.ArrayList;
import java.util.List;

public class ArticleShowActivity extends BaseActivity<ActivityTravelShowBinding, BasePresenter> {

    private ArticleEntity entity;
    private ImageExhibitionDialog imageDialog;
    private ImageExhibitionDialog.Builder imageBuilder;
    private int is_sc;
    private List<ContentBean> list;
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_travel_show);
    }


    /**
     * Entry point for callers. The key "data" must match the one read in initView, and the entity
     * must be Serializable to travel in the Intent.
     */
    public static void start(Context context, ArticleEntity entity) {
        Intent intent = new Intent(context, ArticleShowActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.ivSc.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
            }
        });
        binding.ivBack.setOnClickListener(this);
    }


    @Override
    public void initView() {
        imageBuilder = new ImageExhibitionDialog.Builder(mContext);
        imageDialog = imageBuilder.create();
        entity = (ArticleEntity) getIntent().getSerializableExtra("data");
        if (entity != null) {
            if (entity.getTitle() != null) {
                binding.tvTitle.setText(entity.getTitle());
            }
            // This loop runs before the null check below, so null content throws here first.
            List<ContentBean> ctList = entity.getContent();
            // the first image of the article becomes the header background
            String urlTu = "";
            for (int i = 0; i < ctList.size(); i++) {
                // Only the first image block is used; later ones are skipped because urlTu is no
                // longer empty.
                if (StringUtils.isEmpty(urlTu) && "1".equals(ctList.get(i).getType())) {
                    urlTu = ctList.get(i).getCt();
                }
            }
            // With no image block, no load is started for the header view.
            if (!StringUtils.isEmpty(urlTu)) {
                Glide.with(mContext).load(urlTu).into( binding.ivBg);
            }
            // The adapter gets its own ArrayList filled with the entity's content blocks, so
            // adding rows to it or removing them leaves the entity's list unchanged.
            list = new ArrayList<>();
            if (entity.getContent() != null) {
                list.addAll(entity.getContent());
                adapter = new MessageAdapter(mContext, list, R.layout.item_content);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.ry.setLayoutManager(layoutManager);
                binding.ry.setAdapter(adapter);
            }
        }
        // This runs even when no entity was passed, so the ad container is filled in every case.
        AdManager.getInstance().loadAd(this, binding.container5);

    }


    @Override
    public void onClickCallback(View v) {
        // Only the back button has a branch here; a click on any other view does nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }

}
