/*
 * Searches articles by title keyword and opens a tapped result. The type extra read in initData is
 * kept in a field and reused in each search request and in the intent to ArticleDetailsActivity,
 * so a result opens under the same type it was searched with. Each search asks only for the first
 * page of 20, and the reply replaces whatever list was shown.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerArticleQueryComponent;
import com.beldenix.www.mvp.contract.ArticleQueryContract;
import com.beldenix.www.mvp.presenter.ArticleQueryPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.ui.adapter.OfResourcesListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文章搜索 (按标题关键字)
 */
public class ArticleQueryActivity extends BaseActivity<ArticleQueryPresenter> implements ArticleQueryContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerArticleQueryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_article_query;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("搜索");
        // Defaults to 0 when the launching intent passes no type.
        type = getIntent().getIntExtra("type", 0);
        EditText etKeyword = findViewById(R.id.etKeyword);
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ArticleDetailsActivity.class);
            // Appending "" sends the id as a String extra, not a number.
            intent.putExtra("articleId", adapter.getData().get(position).getArticleId() + "");
            intent.putExtra("type", type);
            startActivity(intent);
        });
        findViewById(R.id.tvSearch).setOnClickListener(v -> {
            // Trimmed first, so input made only of spaces counts as empty and shows the prompt
            // without sending a request.
            String keyword = etKeyword.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showMessage("请输入关键字");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("type", type);
            map.put("title", keyword);
            // Always page 1 with 20 items; there is no paging here, so matches past the first 20
            // are not shown.
            map.put("pageNum", 1);
            map.put("pageSize", 20);
            mPresenter.getArticleSearch(map);
        });
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }

    /**
     * Set in initData before any click handler can read it.
     */
    private int type;
    private OfResourcesListAdapter adapter;

    @Override
    public void getDataSuccess(ArticleSearchBean bean) {
        // A null reply or list clears the results rather than keeping the previous search's items.
        adapter.setNewData(bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList());
    }
}
