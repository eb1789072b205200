/*
 * Lists the user's published market articles in a pull-to-refresh list with paging. onCreateView
 * binds the views, builds the adapter and listeners, then sends the first request. Refresh resets
 * pageNum to 1 and load-more increments it before calling initData again. The HTTP callback either
 * replaces or extends the adapter data depending on pageNum, so pageNum and the adapter are shared
 * between the listeners and the callback. The host must be a MyReleaseActivity, which is used for
 * dialogs, toasts and opening the detail screen.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;

import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.MyPublishBean;
import com.beldenix.www.mvp.ui.activity.MyReleaseActivity;
import com.beldenix.www.mvp.ui.activity.TlscDetailActivity;
import com.beldenix.www.mvp.ui.adapter.MyReleaseMarketAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 市场文章
 */
public class MyReleaseMarketFragment extends Fragment {
    /**
     * Sent as the "type" request parameter; it must be set before onCreateView, because the first
     * request is made there.
     */
    private int type;
    /**
     * 1-based index of the last requested page; when it is 1, the next response replaces the list
     * instead of appending to it.
     */
    protected int pageNum = 1;
    /**
     * Rows requested per page; sent unchanged with every request.
     */
    protected int pageSize = 12;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private MyReleaseMarketAdapter myReleaseMarketAdapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Set in onAttach, so toasts, dialogs and intents that use it assume the fragment is attached.
     */
    private MyReleaseActivity activity;

    /**
     * Leaves type at its default 0; call setType on the result to list another type.
     */
    public static MyReleaseMarketFragment newInstance() {
        MyReleaseMarketFragment fragment = new MyReleaseMarketFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my_release_market, container, false);
        // Binding must come before initRecycler, which uses recycler and refreshLayout.
        // initRecycler must come before initData, whose callback writes to the adapter.
        unbinder = ButterKnife.bind(this, inflate);
        initRecycler();
        initData();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran; unbinding clears the bound view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Posts token, type, pageNum and pageSize, all as strings, and applies the response to the
     * adapter. It serves the first load, refresh and load-more alike and reads pageNum at call
     * time.
     */
    public void initData() {
        showLoading();
        Map params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", "" + getType());
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/listMyPublish").params(params).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Rolling the page back makes the next load-more ask for the same page again:
                // pageNum 3 fails and drops to 2, and the next swipe requests 3 again. A failed
                // first page stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    BaseResponse<MyPublishBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<MyPublishBean>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        // Page 1 replaces the list. A null list becomes an empty one so the empty
                        // view shows, while a null data object leaves the current rows in place.
                        if (pageNum == 1) {
                            if (baseResponse.getData() != null) {
                                myReleaseMarketAdapter.setNewData(baseResponse.getData().getList() == null ? new ArrayList<MyPublishBean.ListBean>() : baseResponse.getData().getList());
                            }
                        } else {
                            // Later pages are appended only when both data and list are present;
                            // otherwise the rows stay as they were.
                            if (baseResponse.getData() != null) {
                                if (baseResponse.getData().getList() != null) {
                                    myReleaseMarketAdapter.addData(baseResponse.getData().getList());
                                }
                            }
                        }
                    } else {
                        // A response that parses but reports failure shows its subMsg and leaves
                        // the list and pageNum unchanged.
                        Utils.myShowToast(activity, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or applying the response, such as malformed
                    // JSON, only produces a toast.
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The blocking dialog appears only for loads not started by a pull gesture, since the layout
     * shows its own header or footer while Refreshing or Loading.
     */
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    /**
     * Ends whichever indicator is active. A refresh is finished and the dialog cancelled; a
     * load-more is finished without touching the dialog; with no gesture, only the dialog is
     * cancelled. The null checks cover callbacks that arrive after the views are unbound.
     */
    public void hideLoading() {
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.activity = (MyReleaseActivity) context;

    }

    private void initRecycler() {
        myReleaseMarketAdapter = new MyReleaseMarketAdapter();
        // The empty view is inflated with the recycler's parent for layout params but not
        // attached; the adapter shows it whenever its data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        myReleaseMarketAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(myReleaseMarketAdapter);
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the response replaces the list.
                pageNum = 1;
                initData();
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum rises before the request, and onError lowers it again if the request
                // fails.
                pageNum++;
                initData();
            }
        };

        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);

        myReleaseMarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A verify status of "0" makes the row inert; any other value opens the detail
                // screen.
                if ("0".equals(myReleaseMarketAdapter.getData().get(position).getVerifyStatus())) {
                    // items with verify status "0" are not opened
                } else {
                    Intent intent = new Intent(activity, TlscDetailActivity.class);
                    // The id is a string parsed to an int, so a non-numeric id throws
                    // NumberFormatException here.
                    intent.putExtra("marketArticleId", Integer.parseInt(myReleaseMarketAdapter.getData().get(position).getId()));
                    intent.putExtra("lotteryType", myReleaseMarketAdapter.getData().get(position).getLotteryType());
                    startActivity(intent);
                }
            }
        });
        myReleaseMarketAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the row's reason in a dialog; the + "" turns a null reason into the text
                // "null".
                DialogUtils.showNormalDialog5(activity, myReleaseMarketAdapter.getData().get(position).getReason() + "");
            }
        });
    }
}
