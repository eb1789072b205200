/*
 * Shows a two-column staggered list of find items that the presenter loads, refreshed by pulling
 * down and extended by pulling up. First display, both gestures and newResume all go through
 * getFindData, whose flag tells the presenter to replace the list (false) or append to it (true).
 * The presenter answers through getDataSuccess with the same flag. Tapping an item opens
 * FindDetailsActivity for a result, and onActivityResult patches the returned edits into that item
 * in place. The static isLoadHomeImg flag is shared by all instances and lets one resume skip the
 * reload.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.beldenix.www.di.component.DaggerFindAllComponent;
import com.beldenix.www.mvp.contract.FindAllContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;
import com.beldenix.www.mvp.model.bean.FindFragmentBean.ListBean;
import com.beldenix.www.mvp.presenter.FindAllPresenter;
import com.beldenix.www.mvp.ui.activity.FindDetailsActivity;
import com.beldenix.www.mvp.ui.adapter.FindAdapter;

import java.util.ArrayList;

public class FindAllFragment extends BaseFragment<FindAllPresenter> implements FindAllContract.View,OnRefreshListener,OnLoadMoreListener {
    private int pageNum = 1;
    private FindAdapter findAdapter;
    /**
     * Static, so every instance shares it; newResume resets a false value to true, so a skip never
     * lasts beyond one resume.
     */
    public static boolean isLoadHomeImg=true;
    public static FindAllFragment newInstance() {
        return new FindAllFragment();
    }
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindAllComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_all, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before the first load, because getDataSuccess writes into
        // findAdapter without a null check.
        initRecycler();
        getFindData(false);
    }

    /**
     * Called by the parent tab host on its own resume, not by the fragment lifecycle. When the
     * flag is true it reloads the first page; when it is false it reloads nothing and sets the
     * flag back to true, so the next call reloads again.
     */
    public void newResume(){
        if(isLoadHomeImg){

            getFindData(false);
        }else{
            isLoadHomeImg=true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 852 carries edits. The request code is not checked, so any child
        // activity returning 852 takes this path.
        if (resultCode == 852) {
            if(data==null){
                return;
            }
            System.out.println("=========asdfasdf========="+data.getIntExtra("thumbUp",0));
            // Missing extras fall back to -1 or null, and a position below zero skips the update
            // entirely, so an intent without a position changes nothing.
            int thumbUp = data.getIntExtra("thumbUp", -1);
            String thumbUpCount = data.getStringExtra("thumbUpCount");
            int fragmentPosition = data.getIntExtra("position", -1);
            String title=data.getStringExtra("title");
            if (fragmentPosition >= 0) {
                // The position must still index the same item in the adapter's current data; an
                // index at or past its size throws IndexOutOfBoundsException.
                findAdapter.getData().get(fragmentPosition).setTitle(title);
                findAdapter.getData().get(fragmentPosition).setThumbUp(thumbUp);
                findAdapter.getData().get(fragmentPosition).setThumbUpCount(thumbUpCount);
                // Redraws only that one cell, leaving the scroll position and the other cells
                // untouched.
                findAdapter.notifyItemChanged(fragmentPosition);
            }
        }
    }

    /**
     * When no presenter is present, the request is dropped without error.
     */
    private void getFindData(boolean isLoadH) {
        if (mPresenter != null) {
            mPresenter.getFindData(isLoadH);
        }
    }


    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {

        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever gesture started the load: Refreshing maps to finishRefresh and Loading to
        // finishLoadMore, and any other state needs nothing. The null checks cover calls that
        // arrive after the view is gone.
        if(refreshLayout!=null&&refreshLayout.getState()!=null){
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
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
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Two vertical columns, and cells may differ in height.
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(true);
        findAdapter = new FindAdapter(R.layout.item_find);
        // The empty layout appears whenever the adapter's data is empty, for example after a
        // refresh that returned no list.
        findAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(findAdapter);
        findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListBean listBean = findAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
                intent.putExtra("title",listBean.getTitle());
                intent.putExtra("discoveryId",listBean.getDiscoveryId());
                // Sends the item's adapter index so the result can name the cell to update.
                intent.putExtra("fragmentPosition",position);
                // Request code 456 is not checked in onActivityResult; only the result code
                // decides there.
                startActivityForResult(intent, 456);
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getFindData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getFindData(true);
    }

    @Override
    public void getDataSuccess(FindFragmentBean findFragmentBean, boolean isLoadH) {
        // For an empty response, a refresh (false) clears the list so the empty view shows, while
        // a load-more (true) leaves the data as it is. Otherwise a refresh replaces the list and a
        // load-more appends to it: 20 items followed by a load-more of 20 gives 40.
        if (findFragmentBean == null || findFragmentBean.getList() == null) {
            if (!isLoadH) {
                findAdapter.setNewData(new ArrayList<ListBean>());
                return;
            }
        } else {
            if (!isLoadH) {
                findAdapter.setNewData(findFragmentBean.getList());
            } else {
                findAdapter.addData(findFragmentBean.getList());
            }
        }
    }
}
