/*
 * Shows a list of help-detail records fetched by the presenter. setupActivityComponent has Dagger
 * inject the presenter, and initView supplies the layout id. initData sets the heading, prepares
 * the RecyclerView and asks the presenter for data. The presenter answers through
 * getProvideHelpDetailSucceed, which reveals the list header and fills the adapter. ButterKnife
 * fills the view fields in onCreate.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerProvideHelpDetailComponent;
import com.beldenix.www.mvp.contract.ProvideHelpDetailContract;
import com.beldenix.www.mvp.model.bean.activity.ProvideHelpDetailBean;
import com.beldenix.www.mvp.presenter.ProvideHelpDetailPresenter;
import com.beldenix.www.mvp.ui.adapter.ProvideHelpDetailAdapter;

import java.util.List;

/**
 * 为他助力详情页
 */
public class ProvideHelpDetailActivity extends BaseActivity<ProvideHelpDetailPresenter> implements ProvideHelpDetailContract.View {

    /**
     * Created in initRecyclerView; getProvideHelpDetailSucceed writes into it, so it must exist
     * before results arrive.
     */
    ProvideHelpDetailAdapter provideHelpDetailAdapter;
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    TextView tvLineView2;
    LinearLayout llListHeadLayout;
    TextView tvLineView;
    RecyclerView recyclerViewOne;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // injects mPresenter, which initData uses.
        DaggerProvideHelpDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_provide_help_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("为他助力详情");
        initRecyclerView();
        // The request is sent only after the adapter exists, so a reply can be handed straight to
        // it.
        mPresenter.requestProvideHelpDetail();
    }

    private void initRecyclerView() {
        provideHelpDetailAdapter = new ProvideHelpDetailAdapter();

        // The view is inflated against the list's parent with attachToRoot false. It gets that
        // parent's layout params but is not added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recyclerViewOne.getParent(), false);
        provideHelpDetailAdapter.setEmptyView(emptyView);
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //如果Item高度固定
        recyclerViewOne.setHasFixedSize(true);
        recyclerViewOne.setAdapter(provideHelpDetailAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here rather than inside the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
        // Binds the view fields to the layout; until this runs they are null.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Only title_back is handled, and it closes the page. Clicks from any other id fall
        // through and do nothing.
        switch (view.getId()){
            case R.id.title_back:
                this.killMyself();
                break;
        }
    }

    @Override
    public void getProvideHelpDetailSucceed(List<ProvideHelpDetailBean> provideHelpDetailBeans) {
        // A null or empty result changes nothing: the header and separators keep their visibility
        // and the adapter keeps its old data. A list of, say, three items shows them and replaces
        // the adapter's contents.
        if (provideHelpDetailBeans!=null&&provideHelpDetailBeans.size()>0){
            llListHeadLayout.setVisibility(View.VISIBLE);
            tvLineView.setVisibility(View.VISIBLE);
            tvLineView2.setVisibility(View.VISIBLE);
            provideHelpDetailAdapter.setNewData(provideHelpDetailBeans);
        }
    }
}
