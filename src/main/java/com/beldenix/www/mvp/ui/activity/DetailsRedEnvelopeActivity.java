/*
 * Shows the details of one red envelope in a chat room: who sent it, whether the current user got
 * a share, and the list of recipients. initData reads the chatId and redId extras and asks the
 * presenter for the details. getDataSuccess, the contract callback implemented here, fills the
 * header, the totals and the recipient list. View fields are filled by the view binding that
 * ButterKnife.bind creates in onCreate, and that binding also routes the back and record clicks to
 * onViewClicked.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerDetailsRedEnvelopeComponent;
import com.beldenix.www.mvp.contract.DetailsRedEnvelopeContract;
import com.beldenix.www.mvp.model.bean.DetailsRedBean;
import com.beldenix.www.mvp.presenter.DetailsRedEnvelopePresenter;
import com.beldenix.www.mvp.ui.adapter.DetailsRedEnvelopeAdapter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsRedEnvelopeActivity extends BaseActivity<DetailsRedEnvelopePresenter> implements DetailsRedEnvelopeContract.View {

    ImageView ivHeader;
    TextView tvJilu;
    TextView tvName;
    TextView tvMoney;
    LinearLayout llYes;
    TextView tvNo;
    LinearLayout llUser;
    RecyclerView recycler;
    TextView llTvCount;
    TextView llTvMoney;
    TextView llTvTime;
    RelativeLayout title;
    TextView titleName;
    private String chatId;
    private String redId;
    private DetailsRedEnvelopeAdapter detailsRedEnvelopeAdapter;
    TextView tv_red_envelope_status;      //红包状态   status==0:抢完
    TextView tv_amount_append_symbol;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDetailsRedEnvelopeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_details_red_envelope;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra becomes null here and is sent as a null value in the request map, next
        // to the token read from SPUtils.
        chatId = getIntent().getStringExtra("chatId");
        redId = getIntent().getStringExtra("redId");

        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("chatRoomId", chatId);
        params.put("redEnvelopeId", redId);
        // The presenter reports back through the view contract; getDataSuccess is the method here
        // that fills the screen.
        mPresenter.getDetailsRedBean(params);
    }


    /**
     * Builds a fresh layout manager and adapter on each call, so a repeated response replaces the
     * list rather than appending to it. The success flag is handed to the adapter together with
     * the rows.
     */
    private void initRecycler(int success, List<DetailsRedBean.ListBean> list) {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);
        // Tells RecyclerView that item changes never change the list's own size, so it can skip
        // relaying out its parent.
        recycler.setHasFixedSize(true);
        //设置adapter
        detailsRedEnvelopeAdapter = new DetailsRedEnvelopeAdapter(R.layout.item_details_red, list, success);
        recycler.setAdapter(detailsRedEnvelopeAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and looks up views in the window's decor view, so the
        // layout must be set by then.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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


    /**
     * Receives clicks from iv_back and tv_jilu through the view binding; any other id falls
     * through the switch and is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jilu:
                startActivity(new Intent(this, RedEnvelopeRecordActivity.class));
                break;
        }
    }


    @Override
    public void getDataSuccess(DetailsRedBean detailsRedBean) {
        // The transforms run in order, circle crop then center crop, and the launcher icon stands
        // in while loading and when the avatar fails to load.
        RequestOptions myOptions = new RequestOptions()
                .transforms(new CircleCrop(), new CenterCrop())
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
        Glide.with(this)
                .load(detailsRedBean.getHeadPic())
                .apply(myOptions)
                .into(ivHeader);

        tvName.setText(detailsRedBean.getUsername());
        titleName.setText(detailsRedBean.getUsername() + "的红包");

        // Only one of llYes and tvNo is made visible here; the other keeps whatever visibility the
        // layout gives it. A success value of 1 means the user received a share, and receiveAmount
        // is shown.
        if (detailsRedBean.getSuccess() == 1) {
            llYes.setVisibility(View.VISIBLE);
            /**
             * 领取红包成功
             */
            tvMoney.setText(detailsRedBean.getReceiveAmount() + "");
        } else {
            tvNo.setVisibility(View.VISIBLE);
        }
        initRecycler(detailsRedBean.getSuccess(), detailsRedBean.getList());
        // Shown as opened over total, for example 3 opened out of 5 gives "3/5".
        llTvCount.setText(detailsRedBean.getOpenedCount() + "/" + detailsRedBean.getTotalCount());
        llTvMoney.setText(detailsRedBean.getTotalAmount() + "");
        llTvTime.setText(detailsRedBean.getFinishTime());

        // Worked cases: status 1 with an empty finish time gives "元" and a blank status label.
        // Status 1 with a finish time gives "元,". Status 0 always gives "元," and the label "抢完",
        // which the field comment defines as fully grabbed.
        tv_amount_append_symbol.setText(detailsRedBean.getStatus() != 0 && TextUtils.isEmpty(detailsRedBean.getFinishTime()) ? "元" : "元,");
        tv_red_envelope_status.setText(detailsRedBean.getStatus() == 0 ? "抢完" : "");
    }

}
