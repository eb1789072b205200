/*
 * Shows one paged list of deposit-account detail records. The injected presenter fetches the data
 * and hands it back through getDepositAccountDetailSuccess. Refresh and load-more gestures call
 * sendRequest, and so does onResume while this page is the visible one. sendRequest passes the
 * host activity's time string, the load-more flag and the type set through setType. status follows
 * setUserVisibleHint, so hidden pages skip the reload on resume.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerYuEBaoFundingDetailsListComponent;
import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsListContract;
import com.beldenix.www.mvp.model.bean.DepositDetailBean;
import com.beldenix.www.mvp.presenter.YuEBaoFundingDetailsListPresenter;
import com.beldenix.www.mvp.ui.activity.YuEBaoFundingDetailsActivity;
import com.beldenix.www.mvp.ui.adapter.YuEBaoFundingDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class YuEBaoFundingDetailsListFragment extends BaseFragment<YuEBaoFundingDetailsListPresenter> implements YuEBaoFundingDetailsListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Has no value from newInstance; setType must be called before requests, since sendRequest
     * passes it to the presenter.
     */
    private int type;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static YuEBaoFundingDetailsListFragment newInstance() {
        YuEBaoFundingDetailsListFragment fragment = new YuEBaoFundingDetailsListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here; sendRequest and setUserVisibleHint depend on it being
        // set.
        DaggerYuEBaoFundingDetailsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yu_ebao_funding_details_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    YuEBaoFundingDetailsAdapter yuEBaoFundingDetailsAdapter;

    private void initRecyclerView() {
        yuEBaoFundingDetailsAdapter = new YuEBaoFundingDetailsAdapter();
        // Inflated against the refresh layout's parent only for layout params; the adapter shows
        // it when its list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) refreshLayout.getParent(), false);
        yuEBaoFundingDetailsAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(yuEBaoFundingDetailsAdapter);

        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads from the start; the presenter receives false and handles the
                // paging.
                sendRequest(false);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sendRequest(true);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page currently visible to the user reloads when the fragment resumes.
        if (status) {
            Log.e("ddddfffff", "刷新当前资金界面" + type);
            sendRequest(false);
        }
    }

    @Override
    public void showLoading() {
        // Keeps the blocking dialog hidden while the refresh layout shows its own indicator.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        // Ends only the indicator that is active; the dialog is cancelled only when neither is
        // running.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public boolean status;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("LoZB", "dadada+setUserVisibleHint" + getType());
        // Becoming visible reloads through onResume, but only once the presenter has been
        // injected, because sendRequest calls it directly.
        if (isVisibleToUser){
            status=true;
            if (mPresenter!=null){
                onResume();
            }
        }else status=false;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getDepositAccountDetailSuccess(List<DepositDetailBean> list, boolean isLoadMore) {
        // A first page replaces the list, and null becomes an empty list so the empty view
        // appears; load-more appends non-null results only.
        if (!isLoadMore) {
            if (list != null) {
                yuEBaoFundingDetailsAdapter.setNewData(list);
            } else {
                yuEBaoFundingDetailsAdapter.setNewData(new ArrayList<DepositDetailBean>());
            }
        } else {
            if (list != null) {
                yuEBaoFundingDetailsAdapter.addData(list);
            }
        }
    }

    public void sendRequest(boolean isLoadMore) {
        // The cast requires YuEBaoFundingDetailsActivity as host; its getTimeStr2 value is sent
        // with every request.
        YuEBaoFundingDetailsActivity activity = (YuEBaoFundingDetailsActivity) getActivity();
        mPresenter.getDepositAccountDetail(activity.getTimeStr2(), isLoadMore, getType());
    }
}
