/*
 * Shows a pull-to-refresh, paged list of collected items and opens a detail screen when an item is
 * tapped. initData and the refresh listener request the first page, and the load-more listener
 * requests the next page. Each request goes to collectionList when userId is empty and to
 * userHomePageCollection otherwise, and every request passes type. The presenter answers through
 * success, which replaces or appends the adapter data. showLoading and hideLoading choose between
 * the refresh layout's own indicators and a loading dialog, based on the layout's current state.
 * type and userId must be set before initData runs, or the first request will not use them.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.beldenix.www.di.component.DaggerCollectionComponent;
import com.beldenix.www.mvp.contract.CollectionContract;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;
import com.beldenix.www.mvp.presenter.CollectionPresenter;
import com.beldenix.www.mvp.ui.activity.GuessDetailActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.beldenix.www.mvp.ui.activity.MyCollectionActivity;
import com.beldenix.www.mvp.ui.adapter.MyCollectionAdapter;
import com.suntek.commonlibrary.utils.TextUtils;

public class CollectionFragment extends BaseFragment<CollectionPresenter> implements CollectionContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Collection category sent with every request; in the click handler the value 1 opens the
     * gallery detail screen and any other value opens the guess detail screen.
     */
    private int type;
    /**
     * Host captured in onAttach; it is the Context for the layout manager, the intents and the
     * loading dialog.
     */
    private MyCollectionActivity activity;
    /**
     * While this is empty per TextUtils.isEmpty, requests go through collectionList; otherwise
     * this id is sent to userHomePageCollection.
     */
    private String userId;
    /**
     * Created in initRecycler; success writes into it, so initRecycler must run before the first
     * response arrives.
     */
    MyCollectionAdapter myCollectionAdapter;

    /**
     * Returns a fragment with no arguments; callers configure it through setType and setUserId.
     */
    public static CollectionFragment newInstance() {
        CollectionFragment fragment = new CollectionFragment();
        return fragment;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyCollectionActivity, or this cast throws ClassCastException.
        activity = (MyCollectionActivity) context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // that initData and the listeners reach through mPresenter.
        DaggerCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter and listeners are set up before the first request, so success always has an
        // adapter to fill.
        initRecycler();
        // loadMore false asks for the first page; the refresh and load-more listeners repeat this
        // same userId branch.
        if (TextUtils.isEmpty(userId)) {
            mPresenter.collectionList(false, type);
        } else {
            mPresenter.userHomePageCollection(false, type, userId);
        }
    }

    /**
     * 初始化
     */
    private void initRecycler() {
        myCollectionAdapter = new MyCollectionAdapter();
        // Inflated against the RecyclerView's parent to get matching layout params, but not
        // attached; the adapter shows it while its data list is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_enshrine, (ViewGroup) recycler.getParent(), false);
        myCollectionAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that adapter changes never resize it, so it can skip re-measuring
        // its own bounds.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(myCollectionAdapter);
        // A pull-down reloads from the first page (loadMore false), so success replaces the whole
        // list.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(userId)) {
                    mPresenter.collectionList(false, type);
                } else {
                    mPresenter.userHomePageCollection(false, type, userId);
                }
            }
        };
        // A pull-up asks for the next page (loadMore true), so success appends to the list.
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(userId)) {
                    mPresenter.collectionList(true, type);
                } else {
                    mPresenter.userHomePageCollection(true, type, userId);
                }
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list, so the tapped row's bean supplies the
                // ids sent below.
                if (getType() == 1) {
                    String id = ((MyCollectionAdapter) adapter).getData().get(position).getPictureId();
                    String title =((MyCollectionAdapter) adapter).getData().get(position).getPictureName();
                    Intent intent = new Intent(activity, LiuheGalleryDetailActivity.class);
                    intent.putExtra("pictureId", id);
                    intent.putExtra("pictureName", title);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, GuessDetailActivity.class);
                    // pictureId must hold a decimal integer here, because Integer.parseInt throws
                    // NumberFormatException otherwise; the guess screen receives it as an int
                    // together with type 8.
                    intent.putExtra("guessId", Integer.parseInt(((MyCollectionAdapter) adapter).getData().get(position).getPictureId()));
                    intent.putExtra("type", 8);
                    startActivity(intent);
                }
            }
        };
        myCollectionAdapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // During a pull gesture the layout already shows its header or footer, so the blocking
        // dialog appears only for loads started outside a gesture, such as the one from initData.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left in place: the refresh header, the load-more
        // footer, or otherwise the dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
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
    public void success(@NonNull MyCollectionBean myCollectionBean, boolean loadMore) {
        // A null list leaves the adapter untouched. For example, a first page of 10 items replaces
        // the data with those 10, and a following load-more page of 10 appends to give 20.
        if (myCollectionBean.getList() != null) {
            if (loadMore) {
                myCollectionAdapter.addData(myCollectionBean.getList());
            } else {
                myCollectionAdapter.setNewData(myCollectionBean.getList());
            }
        }
    }
}
