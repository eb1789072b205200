/*
 * Shows a ranking list for one chosen past period. On start it fetches the list of periods, picks
 * the first one, then posts a rank request built from that period, the page settings, the
 * show-current-period flag and the stored token, and puts the result into the list adapter.
 * periodList and selectPeriodIndex are shared by the period fetch, the rank request and the
 * drop-down picker. initData falls back to fetching periods while periodList is empty, so the rank
 * request only goes out once a period exists. Pull-to-refresh, the toggle icon and picking a
 * period each reset pageNum to 1 and reload. showLoading and hideLoading choose between the
 * refresh header and a modal dialog based on the refresh layout's state.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.ArticleMarketRankBean;
import com.beldenix.www.mvp.model.bean.ChampionNumberListBean;
import com.beldenix.www.mvp.ui.adapter.HistoricalChampionAdapter;
import com.beldenix.www.mvp.ui.adapter.HistoricalSelectPeriodAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史冠军榜
 */
public class HistoricalChampionActivity extends AppCompatActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    LinearLayout rlTitleLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvSelect)
    ImageView tvSelect;
    @BindView(R.id.tvPeriod)
    TextView tvPeriod;
    @BindView(R.id.tvSelectPeriod)
    TextView tvSelectPeriod;
    @BindView(R.id.llListLayout)
    LinearLayout llListLayout;

    /**
     * Adapter for the main ranking list. initRecycler creates it before onCreate starts any
     * request, so the success callback can always use it.
     */
    HistoricalChampionAdapter historicalChampionAdapter;
    private HistoricalSelectPeriodAdapter historicalSelectPeriodAdapter;
    /**
     * The picker popup is rebuilt on every showPopupWindow call, and this field holds the newest
     * one so that the item click can dismiss it.
     */
    private PopupWindow popupSelectWindow;


    /**
     * Sent as showCurrentPeriod, "1" when true and "0" when false. The tvSelect click flips it and
     * swaps its icon to match.
     */
    public boolean selected = false;

    //期数列表bean
    private List<ChampionNumberListBean> periodList = new ArrayList<>();
    /**
     * Index into periodList of the period being shown. It is reset to 0 whenever a period list
     * arrives and set to the tapped position in the picker.
     */
    private int selectPeriodIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_champion);
        // Binding must run before any of the view fields below are touched.
        ButterKnife.bind(this);

        titleName.setText("历史冠军榜");
        titleRightImg.setVisibility(View.VISIBLE);
        titleRightImg.setImageResource(R.mipmap.ic_home_search);
        tvPeriod.setText("" + SPUtils.getInstance().getString("currentPeriod"));
        // The adapter must exist before the first response arrives. Passing true asks the period
        // fetch to load the ranking once periods are in.
        initRecycler();
        getChampionNumberList(true);

    }

    /**
     * Every path in this class that touches pageNum sets it to 1, and load-more is disabled, so
     * each request asks for the first 12 rows.
     */
    protected int pageNum = 1;
    protected int pageSize = 12;

    //获取历史冠军榜
    private void initData() {

        // periodList.get(selectPeriodIndex) below would throw on an empty list. The periods are
        // fetched first with updateData true, and that call comes back into initData once the list
        // is filled.
        if (periodList.size() == 0) {
            getChampionNumberList(true);
            return;
        }

        // Both callbacks call hideLoading, so every showLoading here is matched.
        showLoading();

        Map<String, String> map = new HashMap<>();

        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        //历史期数
        map.put("championNumber", periodList.get(selectPeriodIndex).getNumber() + "");
        //排行类型
        map.put("rankType", 3 + "");
        //是否显示当期 0不显示 1显示
        map.put("showCurrentPeriod", selected ? "1" : "0");
        //token
        map.put("token", SPUtils.getInstance().getString("token"));

        // Posts to the rank endpoint. The lotteryType header comes from AppConstants, not from the
        // intent.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/rank")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(HistoricalChampionActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Closing the spinner or refresh header first means it closes even when
                        // parsing below throws.
                        hideLoading();
                        try {
                            // The TypeToken keeps the generic List<ArticleMarketRankBean> type so
                            // that Gson builds beans rather than maps.
                            BaseResponse<List<ArticleMarketRankBean>> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<List<ArticleMarketRankBean>>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                // Null data becomes an empty list. setNewData then replaces the
                                // old rows and the empty view appears.
                                historicalChampionAdapter.setNewData(baseResponse.getData() == null ? new ArrayList<ArticleMarketRankBean>() : baseResponse.getData());
                            } else {
                                // On a failure response, the server's subMsg is shown and the
                                // current rows stay in place.
                                Utils.myShowToast(HistoricalChampionActivity.this, baseResponse.getSubMsg());
                            }

                        } catch (Exception e) {
                            // Any exception from parsing or handling, such as a null baseResponse,
                            // ends up as a toast here.
                            Toast.makeText(HistoricalChampionActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    //期数列表
    private void getChampionNumberList(final boolean updateData) {

        // When initData falls back to this method, the loading indicator is shown here and then
        // again by initData after the list arrives.
        showLoading();

        // The map is empty, so the request carries only the lotteryType header.
        Map<String, String> map = new HashMap<>();
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/getChampionNumberList")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(HistoricalChampionActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<List<ChampionNumberListBean>> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<List<ChampionNumberListBean>>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {

                                // A null or empty list stops here with a toast. Neither initData
                                // nor the picker runs, and periodList stays empty.
                                if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {

                                    //默认设置成第一期
                                    selectPeriodIndex = 0;
                                    tvSelectPeriod.setText(baseResponse.getData().get(0).getTitle());

                                    // This appends rather than replaces. Each caller reaches this
                                    // method only while periodList is empty: onCreate, initData's
                                    // guard, and the period-label click.
                                    periodList.addAll(baseResponse.getData());

                                    // updateData true loads the ranking. false opens the picker,
                                    // because the period-label click wanted it open.
                                    if (updateData){
                                        initData();
                                    }else {
                                        showPopupWindow();
                                    }
                                } else {
                                    Toast.makeText(HistoricalChampionActivity.this, "异常:期数列表为空", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Utils.myShowToast(HistoricalChampionActivity.this, baseResponse.getSubMsg());
                            }

                        } catch (Exception e) {
                            Toast.makeText(HistoricalChampionActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void initRecycler() {
        historicalChampionAdapter = new HistoricalChampionAdapter(1);
        // Inflating against the recycler's parent with attach set to false resolves its layout
        // params without adding the view to that parent.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        historicalChampionAdapter.setEmptyView(view);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(historicalChampionAdapter);
        historicalChampionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //跳转到用户的主页
                Intent intent = new Intent(HistoricalChampionActivity.this, UserKingLiuheActivity.class);
                // The userId is read from the adapter's current data, so the position matches the
                // rows on screen.
                intent.putExtra("userId", historicalChampionAdapter.getData().get(position).getUserId());
                startActivity(intent);

            }
        });

        OnRefreshListener listener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // After a pull, initData's hideLoading calls finishRefresh to close the header.
                pageNum = 1;
                initData();
            }
        };
        refreshLayout.setOnRefreshListener(listener);
        // Only pull-to-refresh is wired. No page after the first is ever requested.
        refreshLayout.setEnableLoadMore(false);

    }

    @OnClick({R.id.title_back, R.id.title_right_img, R.id.tvSelect ,R.id.tvSelectPeriod })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                startActivity(new Intent(HistoricalChampionActivity.this, SearchUserActivity.class));
                break;
            case R.id.tvSelect:
                // Both branches flip the flag and icon, then reload page 1 so the
                // showCurrentPeriod value sent matches the icon.
                if (selected) {
                    selected = false;
                    tvSelect.setImageResource(R.mipmap.selected_type_no);
                    pageNum = 1;
                    initData();
                } else {
                    selected = true;
                    tvSelect.setImageResource(R.mipmap.selected_type);
                    pageNum = 1;
                    initData();
                }

                break;
            case R.id.tvSelectPeriod:

                // If periods are already loaded, the picker opens at once. Otherwise they are
                // fetched with updateData false, and the picker opens when they arrive.
                if (periodList.size()>0){
                    showPopupWindow();
                }else {
                    getChampionNumberList(false);

                }

                break;
        }
    }


    private void showPopupWindow() {
        // A fresh content view, adapter and PopupWindow are built on every call. Nothing from an
        // earlier popup is reused.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop2, null);
        RecyclerView selectRecycler = (RecyclerView) contentView.findViewById(R.id.select);
        historicalSelectPeriodAdapter = new HistoricalSelectPeriodAdapter();
        selectRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        selectRecycler.setHasFixedSize(true);
        selectRecycler.setAdapter(historicalSelectPeriodAdapter);
        // Passes the current period's number so the grid can mark it.
        historicalSelectPeriodAdapter.setPeriod(periodList.get(selectPeriodIndex).getNumber());
        // The grid is filled from periodList, so a grid position lines up with an index in
        // periodList, and the click below stores position directly as selectPeriodIndex.
        historicalSelectPeriodAdapter.setNewData(periodList);

        historicalSelectPeriodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //改变期数试图
                selectPeriodIndex = position;
                tvSelectPeriod.setText(historicalSelectPeriodAdapter.getData().get(position).getTitle());
                historicalSelectPeriodAdapter.setPeriod(historicalSelectPeriodAdapter.getData().get(position).getNumber());
                // Redraws the grid so the newly marked period shows before the popup closes.
                historicalSelectPeriodAdapter.notifyDataSetChanged();
                pageNum = 1;
                initData();
                // initData only starts an asynchronous request, so dismissing right after it does
                // not wait for the response.
                popupSelectWindow.dismiss();
            }
        });

        // Full width and content height. Being focusable lets the popup take input focus.
        popupSelectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(contentView);
        popupSelectWindow.setFocusable(true);

        // The popup drops down directly under llListLayout.
        popupSelectWindow.showAsDropDown(llListLayout);

    }







    /**
     * The modal dialog appears only when the refresh layout is not already showing its own
     * indicator, so a pull does not also get a dialog.
     */
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    /**
     * If refreshing, the header is finished first. The dialog cancel then runs whenever the state
     * is not Loading, including right after finishRefresh when no dialog was shown.
     */
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }
}
