/*
 * Paged list of the user's purchase or sale records for market articles, selected by recordType
 * and fetched directly with EasyHttp rather than through a presenter. onCreateView binds the views
 * and sets up the adapter with an empty view. It also wires refresh and load-more to reset or
 * advance pageNum, and makes the first request. The callback parses the JSON into a BaseResponse,
 * then replaces or appends rows depending on pageNum. Tapping a row opens TlscDetailActivity for
 * that record's marketArticleId.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.ListMarketArticlePurchaseRecordBean;
import com.beldenix.www.mvp.ui.activity.TlscDetailActivity;
import com.beldenix.www.mvp.ui.adapter.PurchaseHistoryAdapter;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 心水买卖记录: recordType 1 我购买的, 2 我卖出的; 点击查看心水
 */
public class BuySellRecordsFragment extends Fragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    PurchaseHistoryAdapter adapter;
    private int recordType;
    /**
     * Page to request next, starting at 1; refresh sets it back to 1 and load-more adds one before
     * requesting.
     */
    protected int pageNum = 1;
    /**
     * Rows per page, sent with every request.
     */
    protected int pageSize = 12;

    public static BuySellRecordsFragment newInstance(int recordType) {
        BuySellRecordsFragment fragment = new BuySellRecordsFragment();
        // The field is set directly and also stored in the arguments. A fragment recreated by the
        // system comes back through the no-argument constructor with the field at 0, and onCreate
        // restores the value from the arguments.
        fragment.recordType = recordType;
        Bundle args = new Bundle();
        args.putInt("recordType", recordType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback when the key is absent.
            recordType = getArguments().getInt("recordType", recordType);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_sell_records, container, false);
        // Binding must happen here, before recycler is used below, because ButterKnife fills the
        // annotated fields at this call.
        unbinder = ButterKnife.bind(this, view);
        // recordType goes to the adapter, so it must already be settled by onCreate.
        adapter = new PurchaseHistoryAdapter(recordType);
        // Inflated against the recycler's parent so it gets that parent's layout parameters
        // without being attached; the adapter shows it when it holds no rows.
        adapter.setEmptyView(inflater.inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), TlscDetailActivity.class);
            intent.putExtra("marketArticleId", adapter.getData().get(position).getMarketArticleId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            initData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The counter advances before the request, so after pages 1 and 2 this asks for page
            // 3.
            pageNum++;
            initData();
        });
        initData();
        return view;
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The token is read from SPUtils at each request.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("recordType", recordType + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // All parameters are sent as strings; the lotteryType header is read from AppConstants at
        // call time.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/listMarketArticlePurchaseRecord")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both loading states are finished on error and on success, since either
                        // gesture may have started this request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // TypeToken keeps the generic element type, so Gson builds
                        // ListMarketArticlePurchaseRecordBean objects rather than maps.
                        BaseResponse<List<ListMarketArticlePurchaseRecordBean>> response = new Gson().fromJson(s,
                                new TypeToken<BaseResponse<List<ListMarketArticlePurchaseRecordBean>>>() {
                                }.getType());
                        // A failed business result shows subMsg and leaves the list unchanged.
                        if (!response.isSuccess()) {
                            Utils.myShowToast(getActivity(), response.getSubMsg());
                        } else if (pageNum == 1) {
                            // A null result for the first page becomes an empty list, so the empty
                            // view replaces the old rows.
                            adapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
                        } else if (response.getData() != null) {
                            // Later pages append only when data is present.
                            adapter.addData(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView when the view is destroyed.
        unbinder.unbind();
    }
}
