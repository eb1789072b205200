/*
 * Shows one paged forum article list inside a ForumHomeActivity host, where the type argument
 * picks which listing the server returns and whether a login token is needed. onResume and
 * refreshData load page 1, which replaces the list, and the load-more gesture asks for the next
 * page, which is appended. Every list request shares the pageNum counter and the loading
 * indicators managed by showLoading and hideLoading. Row clicks open the article or author screen,
 * and the like control sends a like or unlike request, then updates that row in place.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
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
import com.beldenix.www.mvp.ui.activity.ForumHomeActivity;
import com.beldenix.www.mvp.ui.activity.ForumUserHomeActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.adapter.ForumItemAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ForumHomeSubLayout1Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ForumHomeSubLayout1Fragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.rvXiaoHeiWuView)
    RecyclerView rvXiaoHeiWuView;
    @BindView(R.id.refreshLayouts)
    com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayouts;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;


    /**
     * Also sent as the request's type parameter; when it is 2, onResume, load-more and refreshData
     * each send a request only if a token is stored.
     */
    private int type;//1-最新，2-我的关注


    ForumItemAdapter forumItemAdapter;

    /**
     * Sent as a header on list requests and passed to the detail screen; setLotteryType can change
     * it before the next load.
     */
    private int lotteryType = 1;

    /**
     * Sets the field directly and also stores it in the arguments, so onCreate can restore the
     * same value after the fragment is recreated.
     */
    public static ForumHomeSubLayout1Fragment newInstance(int type) {
        ForumHomeSubLayout1Fragment fragment = new ForumHomeSubLayout1Fragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback, so a missing key keeps whatever newInstance
            // assigned.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_home_sub_layout1, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Configures the shared EasyHttp client builder each time the view is created, so it
        // applies to every request made through EasyHttp.
        EasyHttp.getOkHttpClientBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());

        // Must come after bind, because initRecycler uses the bound RecyclerView and refresh
        // layout.
        initRecycler();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes the response replace the adapter data rather than append to
        // it.
        pageNum = 1;


        // For type 2 with no token, the list is hidden and no request is sent; it becomes visible
        // again only on a later resume that finds a token.
        if (type == 2) {
            String token = SPUtils.getInstance().getString("token");
            if (TextUtils.isEmpty(token)) {
                rvXiaoHeiWuView.setVisibility(View.GONE);
            } else {
                rvXiaoHeiWuView.setVisibility(View.VISIBLE);
                getRequestListArticle();

            }
        } else {
            getRequestListArticle();

        }
    }

    private void initRecycler() {
        forumItemAdapter = new ForumItemAdapter();
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while its data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search2,
                (ViewGroup) rvXiaoHeiWuView.getParent(), false);
        forumItemAdapter.setEmptyView(emptyView);


        // activity is assigned in onAttach, which runs before onCreateView, so it is set here.
        rvXiaoHeiWuView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvXiaoHeiWuView.setHasFixedSize(true);
        rvXiaoHeiWuView.setAdapter(forumItemAdapter);
        forumItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data directly; both ids are turned into strings
                // by concatenating with an empty string.
                ForumListArticleItemBean forumListArticleItemBean = forumItemAdapter.getData().get(position);


                Intent intent = new Intent(activity, ForumDataDetailsActivity.class);
                intent.putExtra("id", "" + forumListArticleItemBean.getForumId());
                intent.putExtra("authorId", "" + forumListArticleItemBean.getUserId());
                intent.putExtra("lotteryType", lotteryType);
                startActivity(intent);

            }
        });
        forumItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ForumListArticleItemBean forumListArticleItemBean = forumItemAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.headPic:
                        Intent intent = new Intent(activity, ForumUserHomeActivity.class);
                        intent.putExtra("userId", forumListArticleItemBean.getUserId());
                        startActivity(intent);

                        break;
                    case R.id.tvWdgzdz:
                        // isLogin opens the login screen and returns false when no token is
                        // stored, so no request is sent then.
                        if (isLogin()) {
                            // A thumbUp of 1 means already liked, so isZan is false and the cancel
                            // endpoint is used; any other value, such as 0, sends a like.
                            Map<String, Object> params = new HashMap<>();
                            params.put("token", SPUtils.getInstance().getString("token"));
                            params.put("relatedId", forumListArticleItemBean.getForumId());
                            params.put("type", 14);
                            //点赞状态，1-点赞，0-取消点赞
                            getRequestListZan(params, forumListArticleItemBean.getThumbUp() == 1 ? false : true, forumListArticleItemBean);

                        }
                        break;
                    default:
                        break;
                }
            }
        });

        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError moves it back, so a failed page
                // 3 leaves pageNum at 2.
                pageNum++;
                if (type == 2) {
                    String token = SPUtils.getInstance().getString("token");
                    if (TextUtils.isEmpty(token)) {
                        Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                        hideLoading();
                    } else {
                        getRequestListArticle();

                    }
                } else {
                    getRequestListArticle();

                }
            }
        };
        // Pull-to-refresh is off; page 1 is loaded only through onResume or refreshData.
        refreshLayouts.setEnableRefresh(false);
        refreshLayouts.setOnLoadMoreListener(onLoadMoreListener);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host is not a ForumHomeActivity.
        activity = (ForumHomeActivity) context;
    }

    /**
     * Ends whichever gesture animation is running; the blocking dialog is cancelled only when the
     * layout is not in the Loading state.
     */
    public void hideLoading() {
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }


    /**
     * While a refresh or load-more spinner is showing, no dialog is opened, so only one indicator
     * appears.
     */
    public void showLoading() {
        if (refreshLayouts.getState() == RefreshState.Refreshing || refreshLayouts.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    /**
     * Shared by onResume, refreshData, load-more and the list callbacks; the value at response
     * time decides whether data is replaced or appended.
     */
    int pageNum = 1;//默认pageNum为1

    /**
     * Returns early before the views are bound. Unlike onResume, for type 2 without a token it
     * neither loads nor hides the list.
     */
    public void refreshData() {
        if (refreshLayouts == null) {
            return;
        }
        pageNum = 1;
        if (type == 2) {
            String token = SPUtils.getInstance().getString("token");
            if (TextUtils.isEmpty(token)) {
            } else {
                getRequestListArticle();

            }
        } else {
            getRequestListArticle();

        }

    }

    // 论坛列表
    public void getRequestListArticle() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        //pageNum   int  分页页码
        //pageSize  int  分页数量
        //type      int  查询类别，1-最新，2-我的关注
        params.put("pageNum", "" + pageNum);
        // Fixed page size of 15 items per request.
        params.put("pageSize", "15");
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", "" + type);

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/listArticle")
                .params(params)
                .headers("lotteryType", "" + lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        // The floor at 1 keeps the counter valid; rolling back lets the next
                        // load-more retry the same page.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {

                        hideLoading();
                        try {


                            BaseResponse<List<ForumListArticleItemBean>> baseResponse = new Gson().fromJson(s,
                                    new TypeToken<BaseResponse<List<ForumListArticleItemBean>>>() {
                                    }.getType());

                            if (baseResponse.isSuccess()) {

                                List<ForumListArticleItemBean> list = baseResponse.getData();

                                // Page 1 replaces the data, with null turned into an empty list so
                                // the empty view shows; on later pages a null list leaves the data
                                // unchanged.
                                if (pageNum == 1) {
                                    forumItemAdapter.setNewData(list == null ? new ArrayList<ForumListArticleItemBean>() : list);
                                } else {
                                    if (list != null) {
                                        forumItemAdapter.addData(list);
                                    }
                                }
                            } else {
                                // On a server-side failure the message is shown, but pageNum is
                                // not rolled back.
                                Utils.myShowToast(activity, baseResponse.getSubMsg());
                            }

                        } catch (Exception e) {
                            // JSON parse errors and errors from the adapter updates end here and
                            // are shown as a toast.
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }


    ForumHomeActivity activity;


    /**
     * Reads the token on each call, so a login made elsewhere takes effect at once.
     */
    private boolean isLogin() {
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(activity, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Bound to the tvLogin view by the binding class.
     */
    @OnClick(R.id.tvLogin)
    public void onViewClicked() {
        startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * isZan picks the like or cancel endpoint; params already holds the token, article id and type
     * set by the caller.
     */
    public void getRequestListZan(Map<String, Object> params, boolean isZan, ForumListArticleItemBean forumListArticleItemBean) {
        showLoading();
        String url = "";
        if (isZan) {
            url = "app/comment/thumbUp";

        } else {
            url = "app/comment/thumbUp/cancel";

        }
        EasyHttp.post(ApiConstants.APP_DOMAIN + url)
                .params(params)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {

                        hideLoading();
                        try {


                            BaseResponse<FindLatestCommentBean> baseResponse = new Gson().fromJson(s,
                                    new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                                    }.getType());

                            if (baseResponse.isSuccess()) {
                                Toast.makeText(activity, isZan ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                                // The row is updated locally instead of reloaded; a count of "5"
                                // becomes "6" on like and "4" on unlike. A non-numeric count
                                // throws after the toast and ends in the catch block.
                                int thumbCount = Integer.parseInt(forumListArticleItemBean.getThumbUpCount());
                                if (isZan) {
                                    thumbCount++;
                                } else {
                                    thumbCount--;
                                }
                                forumListArticleItemBean.setThumbUpCount("" + thumbCount);
                                forumListArticleItemBean.setThumbUp(isZan ? 1 : 0);
                                // Redraws every row, not only the changed one.
                                forumItemAdapter.notifyDataSetChanged();
                            } else {
                                Utils.myShowToast(activity, baseResponse.getSubMsg());
                            }

                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
