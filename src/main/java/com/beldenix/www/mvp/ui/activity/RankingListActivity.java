/*
 * Shows a level ranking screen. A card at the top holds the current user's avatar, nickname,
 * score, level name, level picture and ranking position, and a vertical list of ranked users sits
 * below it. initData sets up the list and the title bar, hides the card when no "token" string is
 * stored, and asks the presenter for data. The result arrives through success, which fills the
 * card and replaces the list contents. Tapping a child view in a row opens UserHomePageActivity
 * for that row's user. The title back arrow finishes the screen, and the right title text opens
 * UserLevelActivity. The view fields are assigned by RankingListActivity_ViewBinding, which
 * ButterKnife.bind in onCreate uses.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.beldenix.www.di.component.DaggerRankingListComponent;
import com.beldenix.www.mvp.contract.RankingListContract;
import com.beldenix.www.mvp.model.bean.LevelRankingBean;
import com.beldenix.www.mvp.presenter.RankingListPresenter;
import com.beldenix.www.mvp.ui.adapter.RankingListAdapter;

/**
 * ================================================
 * Description:
 * 等级排行榜
 * ================================================
 */
public class RankingListActivity extends BaseActivity<RankingListPresenter> implements RankingListContract.View {


    /**
     * Package-private so the binding class can assign them; they are null until bound and are set
     * back to null by unbind.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    ImageView ivUserImg;
    TextView tvUserNickName;
    TextView tvUserRanking;
    LinearLayout rlRankIng;
    TextView tvCzz;
    RecyclerView recycler;
    TextView tvLevelName;
    CardView card;
    ImageView tvLevelImg;

    /**
     * Created in initRecycler. success replaces its data, and the row click handler reads the
     * clicked user's id from it.
     */
    RankingListAdapter rankingListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects. The
        // injector sets mPresenter, which initData and the rest of the screen call.
        DaggerRankingListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id the binding class requires, or binding throws.
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycler();
        titleName.setText("等级排行榜");
        titleRightText.setText("用户等级");
        titleRightText.setVisibility(View.VISIBLE);

        // With no stored token only the user card is hidden; the ranking list is still requested
        // below.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            card.setVisibility(View.GONE);
        }
        // The result comes back later through success, not as a return value.
        mPresenter.getObserable_LevelRanking();
    }

    private void initRecycler() {
        rankingListAdapter = new RankingListAdapter();
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve but the adapter decides where it goes. The adapter shows it while its data list
        // is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search,
                (ViewGroup) recycler.getParent(), false);
        rankingListAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(rankingListAdapter);

        // Fires for row child views that the adapter registers as clickable. position indexes the
        // adapter's current data list.
        rankingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(RankingListActivity.this, UserHomePageActivity.class);
                // Concatenating with "" makes the id a String extra, so user id 42 is sent as
                // "42".
                intent.putExtra("concernedUserId", "" + rankingListAdapter.getData().get(position).getUserId());
                startActivity(intent);
            }
        });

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
        ArmsUtils.snackbarText(message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives clicks from the two views the binding class wires up. Any other id falls through
     * and nothing happens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_text:
                Intent intent = new Intent(this, UserLevelActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(LevelRankingBean bean) {
        // A null bean leaves both the card and the list as they were.
        if (bean != null) {
            tvUserNickName.setText(bean.getNickname());
            // The score is turned into text by concatenation, so 1500 shows as "1500".
            tvCzz.setText("" + bean.getScore());
            tvLevelName.setText(bean.getLevelName());
            // An index of 0 means the user has no position. Any other value follows the prefix, so
            // 3 shows as "当前排名3".
            if (bean.getIndex() == 0) {
                tvUserRanking.setText("暂无排名");
            } else {
                tvUserRanking.setText("当前排名" + bean.getIndex());
            }


            // Replaces the whole list rather than appending. An empty list brings back the empty
            // view.
            rankingListAdapter.setNewData(bean.getList());

            // The avatar is centre-cropped first and then rounded with radius 90. The placeholder
            // shows while loading and the fallback image shows if loading fails.
            Glide.with(this).load(bean.getHeadPic())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(90))
                            .error(com.beldenix.www.R.mipmap.ic_user_normal)
                            .placeholder(com.beldenix.www.R.mipmap.ic_header))
                    .into(ivUserImg);

            Glide.with(this).load(bean.getPictureUrl()).into(tvLevelImg);
        }
    }
}
