/*
 * Shows a paged list of promotion records in one of two modes chosen by type. With 0 it requests
 * brokerage history and shows its total in tvLSZYJ inside llLSZYJ; any other value requests bet
 * history and shows two totals inside llLSTJE. initData picks the header, builds the list and its
 * listeners, then makes the first request through the injected presenter. The first request and
 * pull-to-refresh pass isLoadMore false and pull-up passes true, and getDataSucceed uses that same
 * flag to replace or append rows. showLoading and hideLoading both read refreshLayout's state to
 * choose between the modal loading dialog and ending the pull gesture.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.beldenix.www.di.component.DaggerPromotionalRecordsListComponent;
import com.beldenix.www.mvp.contract.PromotionalRecordsListContract;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsBean;
import com.beldenix.www.mvp.presenter.PromotionalRecordsListPresenter;
import com.beldenix.www.mvp.ui.activity.PromotionalRecordsDateilActivity;
import com.beldenix.www.mvp.ui.adapter.PromotionalRecordsAdapter;

public class PromotionalRecordsListFragment extends BaseFragment<PromotionalRecordsListPresenter> implements PromotionalRecordsListContract.View {
    @BindView(R.id.tvLSZYJ)
    TextView tvLSZYJ;
    @BindView(R.id.llLSZYJ)
    LinearLayout llLSZYJ;
    @BindView(R.id.tvZTZE)
    TextView tvZTZE;
    @BindView(R.id.tvZRTZL)
    TextView tvZRTZL;
    @BindView(R.id.llLSTJE)
    LinearLayout llLSTJE;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Host activity captured in onAttach and used as the Context for the layout manager, the
     * loading dialog and the detail Intent.
     */
    private Activity activity;

    /**
     * Passed unchanged to every presenter request and to the detail screen as its "type" extra;
     * this class only reads it.
     */
    private int showListType;
    /**
     * Selects the mode: 0 for brokerage history, any other value for bet history, and only 1 makes
     * rows clickable. Like showListType it defaults to 0 and is read in initData, so the caller
     * sets it after newInstance and before the view is created.
     */
    private int type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host Context to be an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity)context;
    }

    public int getShowListType() {
        return showListType;
    }

    public void setShowListType(int showListType) {
        this.showListType = showListType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * No arguments are stored, so the mode comes only from the setters above.
     */
    public static PromotionalRecordsListFragment newInstance() {
        return new PromotionalRecordsListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPromotionalRecordsListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promotional_records_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only one header block is visible at a time, matching the totals that getDataSucceed
        // fills for this type.
        if (getType() == 0) {
            llLSZYJ.setVisibility(View.VISIBLE);
            llLSTJE.setVisibility(View.GONE);
        } else  {
            llLSZYJ.setVisibility(View.GONE);
            llLSTJE.setVisibility(View.VISIBLE);
        }
        // The adapter and listeners are set up before the first request, so a reply always finds
        // promotionalRecordsAdapter in place.
        initRecycler();
        initRequestData();
    }

    /**
     * Public entry for a fresh load: isLoadMore false makes the reply replace the rows and update
     * the totals, the same as a pull-to-refresh.
     */
    public void initRequestData() {
        if (type == 0) {
            mPresenter.getMyBrokerageHistory(showListType, false);
        } else {
            mPresenter.getMyBetHistory(showListType, false);
        }
    }

    /**
     * Package-private; holds the rows that the click handler reads by position.
     */
    PromotionalRecordsAdapter promotionalRecordsAdapter;
    private void initRecycler() {
        promotionalRecordsAdapter = new PromotionalRecordsAdapter(type);
        // Inflated against the recycler's parent to get layout params but not attached; the
        // adapter shows it while it has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);

        promotionalRecordsAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(promotionalRecordsAdapter);
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (type == 0) {
                    mPresenter.getMyBrokerageHistory(showListType, false);
                } else {
                    mPresenter.getMyBetHistory(showListType, false);
                }
            }
        };
        // Passes true so the reply is appended and the header totals are kept.
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type == 0) {
                    mPresenter.getMyBrokerageHistory(showListType, true);
                } else {
                    mPresenter.getMyBetHistory(showListType, true);
                }
            }
        };
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        promotionalRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Only bet-history rows open the detail screen, and brokerage rows ignore taps.
               // Example: with type 1 and showListType 2, tapping row 3 sends type=2 and that
               // row's date as timeStr.
               if (type == 1) {
                   Intent intent = new Intent(activity, PromotionalRecordsDateilActivity.class);
                   intent.putExtra("type", showListType);
                   intent.putExtra("timeStr", promotionalRecordsAdapter.getData().get(position).getDate());
                   startActivity(intent);
               }
            }
        });
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Skips the modal dialog while a pull gesture is active, because the layout's own header
        // or footer already shows progress. A null refreshLayout, which happens once the views are
        // unbound, falls through to the dialog.
        if (refreshLayout == null || (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading)) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: it ends whichever gesture is running and cancels the dialog only
        // when none is, which is the case in which showLoading opened it.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getDataSucceed(PromotionalRecordsBean bean, boolean isLoadMore) {
        // A null reply changes nothing, and the rows and totals on screen stay as they were.
        if (bean != null) {

            // Totals are rewritten only on a fresh load, so loading more pages never changes the
            // header.
            if (!isLoadMore) {
                if (type == 0) {
                    tvLSZYJ.setText(""+bean.getTotalBrokerageAmount());
                } else {
                    tvZTZE.setText(""+bean.getTotalBetAmount());
                    tvZRTZL.setText(""+bean.getYesterdayBetAmount());
                }
            }

            // Example: a refresh returning 10 rows replaces the list with those 10, and a
            // following load-more returning 10 leaves 20. A null list leaves the adapter untouched
            // in both cases.
            if (!isLoadMore) {
                if (bean.getList() != null) {
                    promotionalRecordsAdapter.setNewData(bean.getList());
                }
            } else {
                if (bean.getList() != null) {
                    promotionalRecordsAdapter.addData(bean.getList());
                }
            }

        }
    }
}
