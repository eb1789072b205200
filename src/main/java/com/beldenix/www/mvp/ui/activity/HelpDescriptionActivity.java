/*
 * Shows help entries fetched by a POST to app/articleMarket/helpList with the lotteryType header.
 * Pull-to-refresh repeats the same request, and load-more is turned off. Each response first ends
 * the refresh, then either replaces the list with the advert list or shows the sub message.
 * Tapping an entry opens DiscountsDetailsActivity with that entry's name and id.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.ArticleMarketHelp;
import com.beldenix.www.mvp.ui.adapter.HelpDescriptionAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 帮助说明: 条目列表, 点击在 DiscountsDetailsActivity 看详情
 */
public class HelpDescriptionActivity extends AppCompatActivity {
    /**
     * Kept as a field so both request callbacks can end the refresh indicator.
     */
    SmartRefreshLayout refreshLayout;
    HelpDescriptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_description);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("帮助说明");
        RecyclerView recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is offered; the whole list comes in one response.
        refreshLayout.setEnableLoadMore(false);
        adapter = new HelpDescriptionAdapter(1);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            ArticleMarketHelp.AdvertListBean item = adapter.getData().get(position);
            Intent intent = new Intent(this, DiscountsDetailsActivity.class);
            // The extras carry the tapped entry's name under "HelpDescription" and its id under
            // "advertId".
            intent.putExtra("HelpDescription", item.getName());
            intent.putExtra("advertId", item.getId());
            startActivity(intent);
        });
        // A refresh calls the same initData as the first load, so each refresh fetches the whole
        // list again.
        refreshLayout.setOnRefreshListener(layout -> initData());
        initData();
    }

    private void initData() {
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/helpList")
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // finishRefresh is called on both error and success, so the spinner stops
                        // either way.
                        refreshLayout.finishRefresh();
                        Toast.makeText(HelpDescriptionActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        refreshLayout.finishRefresh();
                        BaseResponse<ArticleMarketHelp> response = new Gson().fromJson(s,
                                new TypeToken<BaseResponse<ArticleMarketHelp>>() {
                                }.getType());
                        // A success flag without data falls through to the toast, and the old list
                        // stays shown.
                        if (response.isSuccess() && response.getData() != null) {
                            // setNewData replaces the list instead of appending to it.
                            adapter.setNewData(response.getData().getAdvertList());
                        } else {
                            Utils.myShowToast(HelpDescriptionActivity.this, response.getSubMsg());
                        }
                    }
                });
    }
}
