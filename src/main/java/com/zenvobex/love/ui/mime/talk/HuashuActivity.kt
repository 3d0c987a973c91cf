/*
 * Detail page that shows one piece of text over a background image. The caller supplies the title,
 * the image and the string resource as intent extras, and the back arrow in the included title bar
 * closes the page.
 */
package com.zenvobex.love.ui.mime.talk

import android.os.Bundle
import android.view.View
import com.jylx.sxlrj.R
import com.zenvobex.love.databinding.ActivityHuashuBinding
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter

class HuashuActivity : BaseActivity<ActivityHuashuBinding, BasePresenter>() {

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
    }

    override fun initView() {
        // Both IDs default to -1 when the extra is absent, so the caller must put real resource
        // IDs under these keys.
        val bgId = intent.getIntExtra("bgId", -1)
        val stringId = intent.getIntExtra("stringId", -1)
        val title = intent.getStringExtra("title")
        binding!!.include.setTitleStr(title)
        binding!!.ivBg.setImageResource(bgId)
        binding!!.tvContent.text = getString(stringId)
    }

    override fun onClickCallback(v: View?) {
        when (v?.id) {
            R.id.iv_title_back -> {
                finish()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_huashu)
    }
}
