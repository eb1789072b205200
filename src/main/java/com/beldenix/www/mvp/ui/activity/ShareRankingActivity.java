/*
 * Shows a share leaderboard: a card for the signed-in user with avatar, nickname, share count and
 * rank, above a list of ranked users. initData wires the list, hides the user card when no token
 * is stored, and then asks the presenter for the ranking. The presenter delivers the card fields
 * and the list together in one bean through success. Tapping a child view in a row opens that
 * user's home page. Loading uses a blocking dialog, and messages appear as a snackbar.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerShareRankingComponent;
import com.beldenix.www.mvp.contract.ShareRankingContract;
import com.beldenix.www.mvp.model.bean.ShareRankingBean;
import com.beldenix.www.mvp.presenter.ShareRankingPresenter;
import com.beldenix.www.mvp.ui.adapter.ShareRankingAdapter;

/**
 * 排行榜
 */
public class ShareRankingActivity extends BaseActivity<ShareRankingPresenter> implements ShareRankingContract.View {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    ImageView ivUserImg;
    TextView tvUserNickName;
    TextView tvUserRanking;
    TextView tvFxCount;
    /**
     * Hidden in initData when there is no stored token; otherwise filled in by success.
     */
    CardView card;
    RecyclerView recycler;
    ShareRankingAdapter shareRankingAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gives the component the app-wide component and this view, then injects mPresenter before
        // initData uses it.
        DaggerShareRankingComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_ranking; //这里填layout布局文件的id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycler();
        titleName.setText("分享排行榜");
        // A null or empty token counts as signed out, so only the personal card is hidden; the
        // ranking list is still requested.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            card.setVisibility(View.GONE);
        }

        // One request feeds both the personal card and the ranked list.
        mPresenter.getObserable_ShareRanking();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shown as a snackbar, unlike ShareBetsActivity, which uses a toast.
        ArmsUtils.snackbarText(message);
    }

    private void initRecycler() {
        shareRankingAdapter = new ShareRankingAdapter();
        // Inflated with attachToRoot false so the view gets the recycler parent's layout params
        // but is not added there; the adapter shows it when the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        shareRankingAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(shareRankingAdapter);
        shareRankingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(ShareRankingActivity.this, UserHomePageActivity.class);
                // Concatenating with an empty string stores the id as a String extra, for example
                // user id 42 becomes "42", so the receiver must read it as a string.
                intent.putExtra("concernedUserId", "" + shareRankingAdapter.getData().get(position).getUserId());
                startActivity(intent);

            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called by the binding class when the title back view is clicked.
     */
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void success(ShareRankingBean mShareRankingBean) {

        // A null bean leaves every field and the list as they were.
        if (mShareRankingBean != null) {
            tvUserNickName.setText(mShareRankingBean.getNickname());
            // Concatenating with an empty string turns the count into text before it reaches
            // setText.
            tvFxCount.setText("" + mShareRankingBean.getCount());
            // An index of 0 means no rank and shows the "no ranking" text; any other value is
            // appended to the "current rank" label, so index 3 shows that label followed by 3.
            if (mShareRankingBean.getIndex() == 0) {
                tvUserRanking.setText("暂无排名");
            } else {
                tvUserRanking.setText("当前排名" + mShareRankingBean.getIndex());
            }
            // Replaces the whole list with the rows from this response.
            shareRankingAdapter.setNewData(mShareRankingBean.getList());
            // The avatar is centre-cropped and then rounded with a 90-pixel corner radius; the
            // placeholder shows while it loads and the error image if the load fails.
            Glide.with(this).load(mShareRankingBean.getHeadPic())
                    .apply(new RequestOptions().transforms(new CenterCrop(),
                            new RoundedCorners(90))
                            .error(R.mipmap.ic_user_normal)
                            .placeholder(R.mipmap.ic_header)).into(ivUserImg);
        }


    }
}
