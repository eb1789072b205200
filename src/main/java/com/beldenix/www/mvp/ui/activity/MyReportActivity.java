/*
 * Lists the user's reports in pages of pageSize rows with pull-to-refresh and load-more. Both
 * gestures adjust pageNum and call initData, which posts the token and paging values and handles
 * the reply. Page 1 replaces the list, later pages append, and any failure rolls pageNum back so
 * the next load-more asks for the same page again. Both finish calls run on every reply, ending
 * whichever gesture started the request.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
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
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.MyReportBean;
import com.beldenix.www.mvp.ui.adapter.MyReportAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的举报: 举报过的心水及审核结果
 */
public class MyReportActivity extends AppCompatActivity {
    SmartRefreshLayout refreshLayout;
    MyReportAdapter adapter;
    /**
     * 1-based page number; refresh resets it and load-more increments it before the request.
     */
    protected int pageNum = 1;
    /**
     * Rows requested per page.
     */
    protected int pageSize = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_report);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("我的举报");
        RecyclerView recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new MyReportAdapter(1);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        // Refresh restarts at page 1 so the reply replaces the list.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            initData();
        });
        // Increments first, then requests; a failed request undoes the increment.
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            initData();
        });
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/listReport")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both finishes are called because the reply does not know which gesture
                        // started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Example: load-more moves pageNum from 2 to 3, the request fails, pageNum
                        // returns to 2, and the next load-more asks for page 3 again. Page 1 is
                        // never decremented.
                        if (pageNum > 1) pageNum--;
                        Toast.makeText(MyReportActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        BaseResponse<List<MyReportBean>> response = new Gson().fromJson(s,
                                new TypeToken<BaseResponse<List<MyReportBean>>>() {
                                }.getType());
                        if (!response.isSuccess()) {
                            Utils.myShowToast(MyReportActivity.this, response.getSubMsg());
                            // Same rollback when the server reports failure instead of a network
                            // error.
                            if (pageNum > 1) pageNum--;
                        } else if (pageNum == 1) {
                            // Page 1 replaces the list; null data becomes an empty list so the
                            // empty view appears.
                            adapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
                        } else if (response.getData() != null) {
                            // Later pages append only non-null data; a null page leaves pageNum
                            // advanced.
                            adapter.addData(response.getData());
                        }
                    }
                });
    }
}
