/*
 * Shows the user's promotion summary and lets them act on it. The injected presenter's
 * promoteList() answers through success(), which stores the bean in myPromoteBean. That bean fills
 * the promote URL and two amount texts, the banner, and the two adapters for the first- and
 * second-level lists. Every later branch of onViewClicked(View) reads that same stored bean, so
 * copying the link, opening record screens and showing the rules dialog all rely on success()
 * having run with non-null data. isDataNull() gates the record screens on the bean and its agent
 * status.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerMyPromoteComponent;
import com.beldenix.www.mvp.contract.MyPromoteContract;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;
import com.beldenix.www.mvp.presenter.MyPromotePresenter;
import com.beldenix.www.mvp.ui.adapter.MyPromoteOneAdapter;
import com.beldenix.www.mvp.ui.adapter.MyPromoteTwoAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推广
 *
 */
public class MyPromoteActivity extends BaseActivity<MyPromotePresenter> implements MyPromoteContract.View {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    Banner banner;
    TextView tvTGMonry;
    LinearLayout llShowZYJ;
    TextView tvLSMonry;
    LinearLayout llShowTZE;
    RelativeLayout rlShowXJL;
    TextView tvTKLJ;
    TextView llCopyUrl;
    TextView tvOne;
    RecyclerView recyclerViewOne;
    TextView tvTwo;
    RecyclerView recyclerViewTwo;
    LinearLayout llNotData;

    MyPromoteOneAdapter myPromoteOneAdapter;
    MyPromoteTwoAdapter myPromoteTwoAdapter;
    /**
     * Set only in success() and only to a non-null result; it stays null until the first answer
     * arrives and is never cleared afterwards.
     */
    MyPromoteBean myPromoteBean;//详情信息


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which is how mPresenter used in initData gets set.
        DaggerMyPromoteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id rather than inflating anything here.
        return R.layout.activity_my_promote;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("我的推广");
        titleRightText.setText("推广规则");
        // Both adapters must exist before promoteList() is requested, because success() writes
        // straight into them.
        initRecyclerView();
        initRecyclerViewTwo();
        mPresenter.promoteList();
    }


    /**
     * 列表
     */
    private void initRecyclerView() {
        myPromoteOneAdapter = new MyPromoteOneAdapter();
        // Inflated against the list's parent with attach false, so the empty view gets matching
        // layout params without being added to that parent.
        View empty = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search, (ViewGroup) recyclerViewOne.getParent(), false);
        myPromoteOneAdapter.setEmptyView(empty);
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Fixed size lets the RecyclerView skip re-measuring its own bounds when setNewData
        // changes the rows.
        recyclerViewOne.setHasFixedSize(true);
        recyclerViewOne.setAdapter(myPromoteOneAdapter);

    }

    /**
     * 列表
     */
    private void initRecyclerViewTwo() {
        myPromoteTwoAdapter = new MyPromoteTwoAdapter();
        View empty = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search, (ViewGroup) recyclerViewTwo.getParent(), false);
        myPromoteTwoAdapter.setEmptyView(empty);
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewTwo.setHasFixedSize(true);
        recyclerViewTwo.setAdapter(myPromoteTwoAdapter);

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
        Utils.myShowToast(MyPromoteActivity.this, "" + message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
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
     * No-argument handler that the binding wires to the title back arrow; it only closes this
     * screen.
     */
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void success(MyPromoteBean resultData) {
        // The no-data overlay appears when the result is null or both lists are empty; one
        // non-empty list is enough to hide it, e.g. first list size 0 and second size 3 hides it.
        if (resultData == null || (resultData.getFirstLevelList().size() == 0 && resultData.getSecondLevelList().size() == 0)) {
            llNotData.setVisibility(View.VISIBLE);
        } else {
            llNotData.setVisibility(View.GONE);
        }
        // Returns after the overlay update, so a null result leaves the previous bean, texts and
        // lists as they were.
        if (resultData == null) {
            return;
        }

        myPromoteBean = resultData;
        // The rules button in the title is made visible only here, once there is a bean for the
        // dialog to read.
        titleRightText.setVisibility(View.VISIBLE);
        tvTKLJ.setText(myPromoteBean.getMyPromoteUrl());
        tvTGMonry.setText(myPromoteBean.getTotalPromoteAmount());
        tvLSMonry.setText(myPromoteBean.getTotalBetAmount());

        // showAdvertVO() reads myPromoteBean, so it must run after the assignment above.
        showAdvertVO();
        // A list is pushed into its adapter only when it has rows; an empty list leaves the
        // adapter's earlier rows in place and just hides the view-more text above it.
        if (resultData != null && resultData.getFirstLevelList().size() > 0) {
            myPromoteOneAdapter.setNewData(resultData.getFirstLevelList());
            tvOne.setVisibility(View.VISIBLE);
        } else {
            tvOne.setVisibility(View.GONE);
        }
        if (resultData != null && resultData.getSecondLevelList().size() > 0) {
            myPromoteTwoAdapter.setNewData(resultData.getSecondLevelList());
            tvTwo.setVisibility(View.VISIBLE);
        } else {
            tvTwo.setVisibility(View.GONE);
        }


    }

    /**
     * Single handler for every clickable view except the back arrow; it branches on the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llCopyUrl://复制链接
                if (myPromoteBean != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The empty-string prefix makes a null URL go into the clip as the text "null"
                    // rather than as null.
                    ClipData mClipData = ClipData.newPlainText(null, "" + myPromoteBean.getMyPromoteUrl());
                    cm.setPrimaryClip(mClipData);
                    showMessage("推广链接已复制，快去粘贴把");
                } else {
                    showMessage("未获取到推广信息，无法查看");
                }
                break;
            case R.id.llShowZYJ://招彩金查看
                // Record screens open only when isDataNull() returns true; on false it has already
                // shown its own toast, so nothing more happens here.
                if (isDataNull()) {
                    startActivity(new Intent(MyPromoteActivity.this, PromotionalRecordsActivity.class));
                }
                break;
            case R.id.llShowTZE://有效投注额查看
                if (isDataNull()) {
                    Intent intent = new Intent(MyPromoteActivity.this, PromotionalRecordsActivity.class);
                    // type 1 distinguishes this entry from the llShowZYJ one, which opens the same
                    // screen with no extra.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.rlShowXJL://下级流水明细查看
                if (isDataNull()) {
                    startActivity(new Intent(MyPromoteActivity.this, CashFlowSearchActivity.class));
                }
                break;
            case R.id.title_right_text://推广规则
                DialogPlus dialog;
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_charge_hint_tg, null, false);
                TextView tvTGKZ = (TextView) view1.findViewById(R.id.tvTGKZ);
                tvTGKZ.setText("" + myPromoteBean.getPromoteRule());
                // Built as not cancelable, so the only dismissal in this code is a click on the
                // dialog_cancel view inside the content.
                dialog = DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(view1))
                        .setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                        .setCancelable(false)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(@NonNull DialogPlus dialog, @NonNull View view) {
                                switch (view.getId()) {
                                    case R.id.dialog_cancel://取消
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create();
                dialog.show();
                break;
            // The view-more texts open their full list screens without the agent check used above.
            case R.id.tvOne://查看更多
                startActivity(new Intent(MyPromoteActivity.this, MyPromoteOneActivity.class));
                break;
            case R.id.tvTwo://查看更多
                startActivity(new Intent(MyPromoteActivity.this, MyPromoteTwoActivity.class));
                break;
        }
    }

    /**
     * 判断是否为代理
     */
    public boolean isDataNull() {
        // Returns true only when the bean is loaded and getAgentStatus() is exactly 1; e.g. a
        // loaded bean with status 0 toasts the not-an-agent message and returns false. Every false
        // path shows a toast itself, so callers add no message.
        if (myPromoteBean == null) {
            showMessage("未获取到推广信息，无法查看");
            return false;
        } else if (myPromoteBean.getAgentStatus() != 1) {
            showMessage("您还不是代理，无法查看");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 轮播图
     */
    public void showAdvertVO() {
        // Collects one image path per advert in list order; a null advert list leaves it empty,
        // and the banner is still configured and started.
        List<Object> urllist = new ArrayList<>();
        if (myPromoteBean.getAdvertVO() != null) {
            for (int i = 0; i < myPromoteBean.getAdvertVO().size(); i++) {
                urllist.add(myPromoteBean.getAdvertVO().get(i).getImgPath());
            }
        }
        // A new loader is set on every call; it loads each path with Glide through center-crop and
        // 20-pixel rounded corners, with placeholder and error images.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(MyPromoteActivity.this)
                        .load(path)
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(20))
                                .placeholder(R.mipmap.ic_placeholder2)
                                .error(R.mipmap.ic_error)).into(imageView);
            }
        });
        banner.setDelayTime(3000);//设置轮播时间
        banner.setIndicatorGravity(BannerConfig.CENTER);//设置指示器位置
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置banner样式
        banner.setImages(urllist);//设置显示图片集合
        // Called last so the loader, timing, indicator and images set above all apply to this run.
        banner.start();
    }
}
