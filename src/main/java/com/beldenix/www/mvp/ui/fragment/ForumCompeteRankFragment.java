/*
 * Shows the ranking list for one selected period number, loaded from the forum compete-rank
 * endpoint into a vertical list with pull-to-refresh only. The host activity calls requestData to
 * pick a number; this resets to page 1 and posts a request with the token, a page size of 15 and a
 * lotteryType header. cleanData resets the number, so the next selection always reloads. A
 * successful reply fills the list and passes the viewer's head picture and rank count to the host.
 * Only the latest request is kept, and onDestroy disposes it.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SSLSocketClient;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.forum.ForumCompeteRankBean;
import com.beldenix.www.mvp.ui.activity.ForumCompeteRankActivity;
import com.beldenix.www.mvp.ui.adapter.ForumCompeteRankAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 帖圈排行的fragment
 */
public class ForumCompeteRankFragment extends Fragment {
    @BindView(R.id.rvXiaoHeiWuView)
    RecyclerView rvXiaoHeiWuView;
    @BindView(R.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;
    /**
     * Handle returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    /**
     * The running ranking request, disposed when this page is destroyed.
     */
    private Disposable listDisposable;
    ForumCompeteRankAdapter forumCompeteRankAdapter;
    /**
     * The host, set in onAttach. It is the context for toasts, the dialog and the layout manager,
     * and it receives the viewer's own ranking info.
     */
    ForumCompeteRankActivity activity;
    /**
     * Page to request. requestData, cleanData and refresh each reset it to 1.
     */
    int pageNum = 1;
    /**
     * The selected period number. 0 means none is selected, and refresh then shows a toast instead
     * of sending a request.
     */
    public int number;
    public String numberName;
    int selectLotteryType;

    /**
     * The type is kept both in the field and in the arguments bundle. onCreate reads it back from
     * the bundle, so it survives the system re-creating the fragment through the no-argument
     * constructor.
     */
    public static ForumCompeteRankFragment newInstance(int selectLotteryType) {
        ForumCompeteRankFragment forumCompeteRankFragment = new ForumCompeteRankFragment();
        forumCompeteRankFragment.selectLotteryType = selectLotteryType;
        Bundle args = new Bundle();
        args.putInt("selectLotteryType", selectLotteryType);
        forumCompeteRankFragment.setArguments(args);
        return forumCompeteRankFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent.
            selectLotteryType = getArguments().getInt("selectLotteryType", selectLotteryType);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_compete_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        EasyHttp.getOkHttpClientBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()).hostnameVerifier(SSLSocketClient.getHostnameVerifier());//先设置SSL证书
        initRecycler();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ForumCompeteRankActivity; any other host throws ClassCastException
        // here.
        activity = (ForumCompeteRankActivity) context;
    }

    public void requestData(int number, String numberName) {
        // Example: selecting 5 twice sends one request. After cleanData sets number to 0,
        // selecting 5 again sends a new one.
        if (this.number == number)//如果两次点的不是同一个tab，则重新请求。否则不用重新请求
            return;
        this.number = number;
        this.numberName = numberName;
        pageNum = 1;
        getRequestList();
    }

    public void cleanData() {
        number = 0;
        pageNum = 1;
        // Uses the adapter, so this must not run before onCreateView has called initRecycler.
        forumCompeteRankAdapter.setNewData(new ArrayList<>());
    }

    private void initRecycler() {
        forumCompeteRankAdapter = new ForumCompeteRankAdapter();
        // Inflated against the list's parent to get layout params, without being attached. The
        // adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search2, (ViewGroup) rvXiaoHeiWuView.getParent(), false);
        forumCompeteRankAdapter.setEmptyView(view);
        rvXiaoHeiWuView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvXiaoHeiWuView.setHasFixedSize(true);
        rvXiaoHeiWuView.setAdapter(forumCompeteRankAdapter);
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no number selected, the refresh spinner stops at once instead of a request
                // going out for number 0.
                if (number == 0) {
                    hideLoading();
                    Toast.makeText(activity, "期数不存在，请重进界面尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                pageNum = 1;
                getRequestList();
            }
        };
        refreshLayouts.setOnRefreshListener(refreshListener);
        // Only pull-to-refresh is offered; there is no load-more gesture.
        refreshLayouts.setEnableLoadMore(false);
    }

    public void getRequestList() {
        // Shows the blocking dialog unless a gesture spinner is already running. Both success and
        // error call hideLoading to end whichever one was shown.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        map.put("number", number + "");
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        // Overwrites any earlier disposable, so onDestroy disposes only the latest request.
        listDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/listForumCompeteRank")
                .params(map)
                .headers("lotteryType", selectLotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Keeps pageNum from dropping below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String jsonData) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<ForumCompeteRankBean> baseResponse = gson.fromJson(jsonData, new TypeToken<BaseResponse<ForumCompeteRankBean>>() {
                            }.getType());
                            // Only a successful response updates the list. Otherwise the server's
                            // subMsg is shown and the list stays as it was.
                            if (baseResponse.isSuccess()) {
                                ForumCompeteRankBean forumCompeteRankBean = baseResponse.getData();
                                // The host's own-rank header changes only when data is present.
                                // With null data on page 1, the list is cleared to empty.
                                if (forumCompeteRankBean != null)
                                    activity.setMeInfo(forumCompeteRankBean.getHeadPic(), forumCompeteRankBean.getRankCount());
                                if (pageNum == 1) {
                                    forumCompeteRankAdapter.setNewData(forumCompeteRankBean != null ? forumCompeteRankBean.getForumCompeteRankList() : new ArrayList<>());
                                } else {
                                    if (forumCompeteRankBean != null)
                                        forumCompeteRankAdapter.addData(forumCompeteRankBean.getForumCompeteRankList());
                                }
                            } else {
                                Utils.myShowToast(activity, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing keeps a late callback from touching this fragment's views and host after it is
        // destroyed.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
        super.onDestroy();
    }

    public void hideLoading() {
        // First ends a refresh spinner. The dialog is then cancelled whenever no load-more is in
        // progress, including right after a refresh.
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
        // Skipped while a gesture already shows its own spinner, so the dialog appears only for
        // requests not started by a gesture, such as from requestData.
        if (refreshLayouts.getState() == RefreshState.Refreshing || refreshLayouts.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(activity);
        }
    }
}
