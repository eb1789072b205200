/*
 * Shows a paged list of forum posts inside ForumHistoryPostActivity, with a SmartRefreshLayout
 * wrapped around a RecyclerView. The lottery type and author id come in through newInstance and
 * the arguments bundle. getRequestListArticle posts them, with pageNum, to one of two endpoints
 * and either replaces or appends the adapter's data. Pull-to-refresh resets pageNum to 1 and
 * load-more increments it before refetching, so pageNum is the shared state that decides between
 * replacing and appending. Tapping a row opens ForumDataDetailsActivity, and tapping a child view
 * toggles the post's thumb-up through getRequestListZan, which updates the row in place once the
 * server confirms.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SSLSocketClient;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;
import com.beldenix.www.mvp.ui.activity.ForumDataDetailsActivity;
import com.beldenix.www.mvp.ui.activity.ForumHistoryPostActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.adapter.ForumUserHomeItemAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 论坛
 */
public class ForumHistoryPostFragment extends Fragment {
    Unbinder unbinder;

    /**
     * Both views stay null until ButterKnife.bind runs in onCreateView, so nothing that touches
     * them may run earlier.
     */
    SmartRefreshLayout refreshLayouts;

    RecyclerView rvXiaoHeiWuView;

    /**
     * Holds the rows on screen; its data list holds the same bean objects that getRequestListZan
     * changes when a like is toggled.
     */
    ForumUserHomeItemAdapter forumUserHomeItemAdapter;

    /**
     * 页码
     */
    int pageNum = 1;

    /**
     * 作者id
     */
    private String authorId;

    /**
     *
     * @param type 彩种type
     * @param authorId 用户id
     */
    public static ForumHistoryPostFragment newInstance(int type, String authorId) {
        // The values go into the arguments bundle and also straight into the fields. onCreate
        // reads them back from the bundle, which the system keeps when it recreates the fragment
        // through the no-argument constructor.
        ForumHistoryPostFragment indexFragment = new ForumHistoryPostFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("authorId", authorId);
        indexFragment.setArguments(args);
        indexFragment.authorId = authorId;
        indexFragment.type = type;
        return indexFragment;
    }

    /**
     * Assigned in onAttach, which runs before onCreateView, so it is available when initRecycler
     * builds the layout manager and the click handlers.
     */
    ForumHistoryPostActivity activity;

    /**
     * 彩种类型
     */
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values in the bundle replace the fields set by newInstance; without a bundle the fields
        // keep whatever they already hold.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            authorId = getArguments().getString("authorId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_post_layout, container, false);
        // Fills rvXiaoHeiWuView and refreshLayouts through the generated binding, so it must come
        // before initRecycler, which dereferences both.
        unbinder = ButterKnife.bind(this, view);
        EasyHttp.getOkHttpClientBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()).hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        initRecycler();
        // The first load runs with pageNum 1 and the blocking dialog, since no refresh gesture is
        // in progress yet.
        getRequestListArticle();
        return view;
    }

    private void initRecycler() {
        forumUserHomeItemAdapter = new ForumUserHomeItemAdapter();
        // Inflated against the RecyclerView's parent only to get matching layout params, without
        // attaching it; the adapter shows it whenever its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rvXiaoHeiWuView.getParent(), false);
        forumUserHomeItemAdapter.setEmptyView(emptyView);
        rvXiaoHeiWuView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvXiaoHeiWuView.setHasFixedSize(true);
        rvXiaoHeiWuView.setAdapter(forumUserHomeItemAdapter);
        forumUserHomeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, so this is the bean drawn at
                // the tapped row.
                ForumListArticleItemBean orderBean = forumUserHomeItemAdapter.getData().get(position);
                Intent intent = new Intent(activity, ForumDataDetailsActivity.class);
                intent.putExtra("id", orderBean.getForumId() + "");
                intent.putExtra("authorId", orderBean.getUserId());
                // Passes the fragment's own lottery type, not a value taken from the bean.
                intent.putExtra("lotteryType", type);
                ForumHistoryPostFragment.this.startActivity(intent);
            }
        });
        forumUserHomeItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLogin()) {
                    ForumListArticleItemBean orderBean = forumUserHomeItemAdapter.getData().get(position);
                    Map params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("relatedId", orderBean.getForumId());
                    params.put("type", 14);
                    // The second argument picks the direction: a post whose thumbUp is 1 gets a
                    // cancel request, and any other value gets a like request. The type param is
                    // fixed at 14 for both.
                    getRequestListZan(params, orderBean.getThumbUp() != 1, orderBean);
                }
            }
        });
        // 刷新
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching so that onSuccess replaces the list instead of appending
                // to it.
                pageNum = 1;
                getRequestListArticle();
            }
        };
        // 加载数据
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError rolls it back if this page fails.
                pageNum++;
                getRequestListArticle();
            }
        };
        refreshLayouts.setOnRefreshListener(onRefreshListener);
        refreshLayouts.setOnLoadMoreListener(onLoadMoreListener);
    }

    private boolean isLogin() {
        // An empty or missing token counts as logged out: the login screen opens and false tells
        // the caller to skip its request.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 加载数据
     */
    public void getRequestListArticle() {
        // The dialog appears only when no pull gesture is running; during a gesture the layout's
        // own indicator is used instead.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "15");
        params.put("token", SPUtils.getInstance().getString("token")); //用户token,用来标识这个请求是哪个用户发出来的
        // authorId "0" selects publishHistory and sends no authorId, while any other value selects
        // history and adds authorId. Example: authorId "42" posts pageNum, pageSize 15, token and
        // authorId 42 to app/forum/history.
        String url = !"0".equals(authorId) ? "app/forum/history" : "app/forum/publishHistory";

        if (!"0".equals(authorId))params.put("authorId", authorId + "");

        // The lottery type is sent as a header rather than as a form parameter.
        EasyHttp.post(ApiConstants.APP_DOMAIN + url)//
                .params(params)//
                .headers("lotteryType", type + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            // This local shadows the int field type, so from here on inside the
                            // callback, type means the Gson Type.
                            Type type = new TypeToken<BaseResponse<List<ForumListArticleItemBean>>>() {
                            }.getType();
                            BaseResponse<List<ForumListArticleItemBean>> baseResponse = gson.fromJson(body, type);
                            if (baseResponse.isSuccess()) {
                                List<ForumListArticleItemBean> data = baseResponse.getData();
                                // Page 1 replaces everything, including after a pull-to-refresh,
                                // and later pages append. A null page 1 becomes an empty list so
                                // the empty view shows, while a null later page leaves the list
                                // unchanged.
                                if (pageNum == 1) {
                                    forumUserHomeItemAdapter.setNewData(data == null ? new ArrayList<>() : data);
                                } else {
                                    if (data != null) {
                                        forumUserHomeItemAdapter.addData(data);
                                    }
                                }
                            } else {
                                // A failure reported by the server shows subMsg and leaves both
                                // the list and pageNum as they are.
                                Utils.myShowToast(activity, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            // Parse or adapter errors are shown as a toast instead of escaping the
                            // callback.
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        //请求异常后的回调方法
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the load-more increment. Example: loading page 3 fails, pageNum
                        // drops back to 2, and the next load-more asks for 3 again. Page 1 is
                        // never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    public void hideLoading() {
        // Closes whichever gesture is active. The dialog is cancelled whenever the state is not
        // Loading at the second check, which covers the initial load.
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    public void showLoading() {
        // Matches hideLoading: the dialog shows only when neither a refresh nor a load-more is in
        // progress.
        if (refreshLayouts.getState() != RefreshState.Refreshing && refreshLayouts.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be ForumHistoryPostActivity; with any other context this cast throws
        // ClassCastException.
        this.activity = (ForumHistoryPostActivity) context;
    }

    /**
     * 点赞
     */
    public void getRequestListZan(Map params, boolean b, ForumListArticleItemBean articleItemBean) {
        showLoading();
        String url = "";
        // b true means like and false means cancel; both send the same params.
        if (b) {
            url = "app/comment/thumbUp";
        } else {
            url = "app/comment/thumbUp/cancel";
        }

        EasyHttp.post(ApiConstants.APP_DOMAIN + url)//
                .params(params)//
                .headers("lotteryType", AppConstants.lotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                            }.getType();
                            BaseResponse<FindLatestCommentBean> baseResponse = gson.fromJson(body, type);
                            // The row changes only after the server confirms, so a rejected
                            // request leaves it as it was.
                            if (baseResponse.isSuccess()) {
                                Toast.makeText(activity, b ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                                // The count is stored as a string and adjusted locally. Example:
                                // "5" with b true becomes "6" with thumbUp 1, and with b false it
                                // becomes "4" with thumbUp 0. A non-numeric count throws into the
                                // catch below, after the success toast has already shown.
                                int thumbUpCount = Integer.parseInt(articleItemBean.getThumbUpCount());
                                if (b) {
                                    thumbUpCount++;
                                } else {
                                    thumbUpCount--;
                                }
                                articleItemBean.setThumbUpCount(thumbUpCount + "");
                                articleItemBean.setThumbUp(b ? 1 : 0);
                                // articleItemBean is the adapter's own element, so redrawing the
                                // rows is enough to show its new state.
                                forumUserHomeItemAdapter.notifyDataSetChanged();
                            } else {
                                Utils.myShowToast(activity, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the loading indicator is cleared; the bean keeps its previous like
                        // state.
                        hideLoading();
                        //请求异常后的回调方法
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
