/*
 * Shows a pull-to-refresh, paged list of comments of one type and opens the screen of the item
 * that a tapped comment relates to. initData and the refresh listener call commentList with
 * loadMore false, and the load-more listener calls it with true. success then replaces or appends
 * the adapter data. showLoading and hideLoading use the refresh layout's header or footer during a
 * pull gesture and a loading dialog otherwise. type must be set before initData, because both the
 * adapter and every request read it.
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
import com.beldenix.www.di.component.DaggerCommonCommentsComponent;
import com.beldenix.www.mvp.contract.CommonCommentsContract;
import com.beldenix.www.mvp.model.bean.CommonCommentsBean;
import com.beldenix.www.mvp.presenter.CommonCommentsPresenter;
import com.beldenix.www.mvp.ui.activity.ArticleDetailsActivity;
import com.beldenix.www.mvp.ui.activity.FindDetailsActivity;
import com.beldenix.www.mvp.ui.activity.ForumDataDetailsActivity;
import com.beldenix.www.mvp.ui.activity.ForumNoticeDetailActivity;
import com.beldenix.www.mvp.ui.activity.GuessDetailActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.beldenix.www.mvp.ui.activity.MyCommentsActivity;
import com.beldenix.www.mvp.ui.adapter.CommonCommentsAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class CommonCommentsFragment extends BaseFragment<CommonCommentsPresenter> implements CommonCommentsContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initRecycler with the type current at that moment, so later setType calls do not
     * reach it.
     */
    private CommonCommentsAdapter commonCommentsAdapter;
    /**
     * Besides the listed values, the click handler also handles 1 and 4; for any other value a tap
     * opens nothing.
     */
    private int type;//评论类型：0-资讯;2-六合图库;3-竞猜;10-发现评论;14-数据分析评论;15-公告评论

    /**
     * Host captured in onAttach; it is the Context for the layout manager, the divider, the
     * intents and the dialog.
     */
    private MyCommentsActivity activity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyCommentsActivity, or this cast throws ClassCastException.
        activity = (MyCommentsActivity) context;
    }

    /**
     * Returns a fragment with no arguments; the comment type is supplied afterwards through
     * setType.
     */
    public static CommonCommentsFragment newInstance() {
        CommonCommentsFragment fragment = new CommonCommentsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // used through mPresenter.
        DaggerCommonCommentsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_comments, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before the first request, because success writes into it.
        initRecycler();
        mPresenter.commentList(false, type);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The dialog appears only when no pull gesture is running, since the layout's header or
        // footer already shows progress during one.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // The null checks cover calls made after the views were unbound, when refreshLayout is
        // null; in that case the dialog is cancelled instead.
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
    public void killMyself() {

    }

    @Override
    public void success(@NonNull CommonCommentsBean commonCommentsBean, boolean loadMore) {
        // true appends the page and false replaces the whole list. For example, 20 rows plus a
        // load-more page of 10 give 30, while a refresh returning 10 leaves 10.
        if (loadMore) {
            commonCommentsAdapter.addData(commonCommentsBean.getList());
        } else {
            commonCommentsAdapter.setNewData(commonCommentsBean.getList());
        }
    }

    /**
     * 初始化
     */
    private void initRecycler() {
        // getType() is read once here, so the type must be set before initData runs.
        commonCommentsAdapter = new CommonCommentsAdapter(getType());
        // Inflated with the RecyclerView's parent for layout params but not attached; the adapter
        // shows it while there are no comments.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_comment, (ViewGroup) recycler.getParent(), false);
        commonCommentsAdapter.setEmptyView(view);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonCommentsAdapter);
        // Draws a divider between rows, inset by the left and right margin dimensions.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.dividerColor))
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin16, R.dimen.rightmargin16)
                .build());
        // A pull-down requests the first page again, so the response replaces the list.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.commentList(false, type);
            }
        };
        // A pull-up requests the next page, so the response is appended.
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.commentList(true, type);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        commonCommentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // Picks the destination by type; each case reads the tapped row from the adapter
                // data at position.
                switch (getType()) {
                    // Cases 0, 1 and 4 all open the article detail screen with relatedId as a
                    // string, and differ only in the type extra: 2, 3 and 4.
                    case 0:
                        //资讯
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonCommentsAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonCommentsAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        break;
                    // Reuses the empty Intent created above through setClass, and sends the
                    // gallery id as a string together with the row title.
                    case 2:
                        //六合图库
                        String id = "" + commonCommentsAdapter.getData().get(position).getRelatedId();
                        String title = commonCommentsAdapter.getData().get(position).getTitle();
                        intent.setClass(activity, LiuheGalleryDetailActivity.class);
                        intent.putExtra("pictureId", id);
                        intent.putExtra("pictureName", title);
                        startActivity(intent);
                        break;
                    // relatedId must be a decimal integer here, because Integer.parseInt throws
                    // NumberFormatException otherwise.
                    case 3:
                        //竞猜
                        intent = new Intent(activity, GuessDetailActivity.class);
                        intent.putExtra("guessId", Integer.parseInt(commonCommentsAdapter.getData().get(position).getRelatedId()));
                        intent.putExtra("type", 8);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonCommentsAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 4);
                        startActivity(intent);
                        break;
                    // Passes the row position as fragmentPosition and starts with request code
                    // 456, so a result can come back to this fragment.
                    case 10:
                        // "发现评论"
                        Intent findDetailIntent = new Intent(getActivity(), FindDetailsActivity.class);
                        findDetailIntent.putExtra("title", commonCommentsAdapter.getData().get(position).getTitle());
                        findDetailIntent.putExtra("discoveryId", Integer.parseInt(commonCommentsAdapter.getData().get(position).getRelatedId()));
                        findDetailIntent.putExtra("fragmentPosition", position);
                        startActivityForResult(findDetailIntent, 456);
                        break;
                    // relatedId and userId are passed unconverted, as id and authorId.
                    case 14:
                        //14 数据分析
                        Intent detailIntent = new Intent(getActivity(), ForumDataDetailsActivity.class);
                        detailIntent.putExtra("authorId", commonCommentsAdapter.getData().get(position).getUserId());
                        detailIntent.putExtra("id", commonCommentsAdapter.getData().get(position).getRelatedId());
                        startActivity(detailIntent);
                        break;
                    case 15:
                        // "公告评论";
                        Intent noticeIntent = new Intent(getActivity(), ForumNoticeDetailActivity.class);
                        noticeIntent.putExtra("noticeId", commonCommentsAdapter.getData().get(position).getRelatedId());
                        startActivity(noticeIntent);
                        break;
                }

            }
        });
    }
}
