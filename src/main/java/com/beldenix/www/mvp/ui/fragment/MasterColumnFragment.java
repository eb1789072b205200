/*
 * Shows a searchable, pull-to-refresh, paged list of articles and opens a detail screen when a row
 * is tapped. Each request goes through the injected presenter with a map holding the stored token,
 * a fixed type of 5 and sort 0, plus the search keyword as either a title or a username, chosen by
 * the label in tvColor that the popup switches between "标题" and "作者". The presenter answers
 * through getDataSuccess, which replaces the adapter's data on a fresh load or appends on
 * load-more, and hideLoading ends whichever refresh or load-more animation is running. A fresh
 * load runs on every resume, on pull-down and on the search button. The view fields must be set
 * before initData, because initRecycler uses refreshLayout and recycler.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.ClearableEditText;
import com.beldenix.www.di.component.DaggerMasterColumnComponent;
import com.beldenix.www.mvp.contract.MasterColumnContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.presenter.MasterColumnPresenter;
import com.beldenix.www.mvp.ui.activity.ArticleDetailsActivity;
import com.beldenix.www.mvp.ui.adapter.MasterColumnAdapter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================
 * 大师专栏
 * <p>
 * ================================
 */
public class MasterColumnFragment extends BaseFragment<MasterColumnPresenter> implements MasterColumnContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the current search-mode label; sendData compares its text to decide which request key
     * receives the keyword.
     */
    TextView tvColor;
    ClearableEditText Search;
    LinearLayout searchLl;
    TextView search;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    MasterColumnAdapter masterColumnAdapter;
    /**
     * Sent as "type" in every search request and passed on to the detail activity.
     */
    private int type = 5;
    /**
     * Popup most recently built by showPop; the option listener dismisses it through this field.
     */
    private CustomPopupWindow customPopupWindow;

    public static MasterColumnFragment newInstance() {
        MasterColumnFragment fragment = new MasterColumnFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMasterColumnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_column, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
    }

    /**
     * Reloads the first page each time the fragment resumes, so the list is fetched again after
     * returning from the detail screen; sendData returns early while no presenter has been
     * injected.
     */
    @Override
    public void onResume() {
        super.onResume();
        sendData(false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {

        }
    }

    /**
     * Only the animation that is actually running gets finished; a load started from onResume or
     * the search button, with neither state active, leaves the layout untouched.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Reached from the binding's click listeners for the search button and the tv_color label; any
     * other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                sendData(false);
                break;
            case R.id.tv_color:
                showPop();
                break;
        }
    }

    /**
     * isLoadMore is passed through to the presenter and comes back in getDataSuccess, where it
     * decides between replacing and appending.
     */
    private void sendData(boolean isLoadMore) {
        if (mPresenter == null) return;
        String keyword = Search.getText().toString().trim().trim();
        // Example: with the label "标题" and the keyword "abc", the map gets title=abc; with "作者" it
        // gets username=abc. An empty keyword adds neither key, so only token, type and sort are
        // sent.
        if (tvColor.getText().toString().trim().equals("标题")) {
            sendRequestData(null, keyword, isLoadMore);
        } else {
            sendRequestData(keyword, null, isLoadMore);
        }
    }

    /**
     * A new popup is built on every call. Picking an option only changes the label and closes the
     * popup; the new mode takes effect on the next search, refresh or resume.
     */
    private void showPop() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.caise:
                        tvColor.setText("标题");
                        customPopupWindow.dismiss();
                        break;
                    case R.id.heibai:
                        tvColor.setText("作者");
                        customPopupWindow.dismiss();
                        break;
                }
            }
        };
        View contentView = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_item);
        TextView caise = contentView.findViewById(R.id.caise);
        TextView heibai = contentView.findViewById(R.id.heibai);
        caise.setText("标题");
        heibai.setText("作者");
        customPopupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .isWrap(true)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        contentView.findViewById(R.id.caise).setOnClickListener(listener);
                        contentView.findViewById(R.id.heibai).setOnClickListener(listener);
                    }
                })
                .build();
        // Anchored under the search row, offset 2 pixels right and 11 down.
        customPopupWindow.showAsDropDown(searchLl, 2, 11, Gravity.BOTTOM);
    }

    /**
     * Adds at most one filter key: username takes priority if both are non-empty, although
     * sendData always passes one of them as null.
     */
    private void sendRequestData(String username, String title, boolean isLoadMore) {
        Map map = new HashMap();
        // The token is whatever is stored under the "token" key; it is sent even if empty.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        map.put("sort", 0);
        if (!TextUtils.isEmpty(username)) {
            map.put("username", username);
        } else if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        mPresenter.getArticleSearch(map, isLoadMore);
    }

    /**
     * On a fresh load a null list is replaced by an empty list, so the adapter falls back to its
     * empty view; on load-more a null or empty page leaves the current rows unchanged.
     * articleSearchBean itself must not be null.
     */
    @Override
    public void getDataSuccess(ArticleSearchBean articleSearchBean, boolean isLoadMore) {
        List<ArticleSearchBean.ListBean> list = articleSearchBean.getList();
        if (!isLoadMore) {
            if (list == null) {
                masterColumnAdapter.setNewData(new ArrayList<>());
            } else {
                masterColumnAdapter.setNewData(list);
            }
        } else {
            if (list != null && list.size()>0) {
                masterColumnAdapter.addData(list);
            }
        }
    }

    /**
     * Pull-up callback from the refresh layout; asks for more rows with the same search filter.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        sendData(true);
    }

    /**
     * Pull-down callback; reloads the first page with the current filter, like the search button.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        sendData(false);
    }

    /**
     * Registers this fragment as both refresh and load-more listener, then sets up the adapter,
     * its empty view and a vertical list.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        masterColumnAdapter = new MasterColumnAdapter();
        // The empty view is inflated against the recycler's parent for its layout parameters but
        // not attached, because the adapter adds it itself.
        View view = getLayoutInflater().inflate(R.layout.null_view2, (ViewGroup) recycler.getParent(), false);
        masterColumnAdapter.setEmptyView(view);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(masterColumnAdapter);
        masterColumnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it always matches the rows on
                // screen; articleId is turned into a String by appending it to "".
                ArticleSearchBean.ListBean item = masterColumnAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("articleId", item.getArticleId() + "");
                intent.putExtra("editable", item.getEditable());
                startActivity(intent);
            }
        });
    }
}
