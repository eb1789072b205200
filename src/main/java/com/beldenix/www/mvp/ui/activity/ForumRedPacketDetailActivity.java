/*
 * Shows the details of one forum red packet. The packet id arrives in the launching intent, and
 * one POST request fetches the record. The success callback then fills in the sender's header, the
 * current user's own share, the totals and a list of receivers. The request's Disposable is kept
 * so onDestroy can cancel it. A loading dialog stays up from the start of the request until either
 * callback runs.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.DetailsRedBean;
import com.beldenix.www.mvp.ui.adapter.DetailsRedEnvelopeAdapter;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumRedPacketDetailActivity extends AppCompatActivity {
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.ll_yes)
    LinearLayout llYes;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_tv_count)
    TextView llTvCount;
    @BindView(R.id.ll_tv_money)
    TextView llTvMoney;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_red_envelope_status)
    TextView tv_red_envelope_status;
    @BindView(R.id.tv_amount_append_symbol)
    TextView tv_amount_append_symbol;
    @BindView(R.id.tvHint1)
    TextView tvHint1;
    /**
     * Id of the packet to show, read from the intent extra "redId" and sent to the server as
     * redPacketId.
     */
    private int redId;
    private DetailsRedEnvelopeAdapter detailsRedEnvelopeAdapter;
    private String chatId;
    /**
     * Handle of the detail request, kept so onDestroy can cancel it before the callbacks touch
     * views of a destroyed activity.
     */
    private Disposable detailDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_red_packet_detail);
        // Binding has to come before the request, because both callbacks write into the bound view
        // fields.
        ButterKnife.bind(this);
        // Bundle.getInt returns 0 when the key is absent, so the request would then ask for packet
        // 0.
        redId = getIntent().getExtras().getInt("redId");
        tvJilu.setVisibility(View.GONE);
        getRequestGrabRedPacket();
    }

    @Override
    protected void onDestroy() {
        // Dispose only while the request is still active; a finished request has nothing to
        // cancel.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 隐藏对话框
     */
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * 显示对话框
     */
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);

    }

    /**
     * Posts the packet id together with the stored token, and sends AppConstants.lotteryType as a
     * header. Both callbacks close the dialog opened here before they show a toast or update any
     * view.
     */
    public void getRequestGrabRedPacket() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("redPacketId", redId + "");
        params.put("token", SPUtils.getInstance().getString("token"));
        detailDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/redPacketDetail")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumRedPacketDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        // Parsing and view updates share one try block, so malformed JSON or an
                        // exception while filling views ends up as a toast showing its message.
                        try {
                            BaseResponse<DetailsRedBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<DetailsRedBean>>() {
                            }.getType());

                            // When the server reports failure, its subMsg is shown and the views
                            // are left as they are.
                            if (baseResponse.isSuccess()) {
                                DetailsRedBean detailsRedBean = baseResponse.getData();
                                // A success response with null data leaves every view as the
                                // layout defined it.
                                if (detailsRedBean != null) {
                                    // The launcher icon is shown while the avatar loads and again
                                    // if the load fails.
                                    RequestOptions options = new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                                            .error(R.mipmap.ic_launcher_round).placeholder(R.mipmap.ic_launcher_round);
                                    Glide.with(ForumRedPacketDetailActivity.this).load(detailsRedBean.getHeadPic()).apply(options).into(ivHeader);
                                    tvName.setText(detailsRedBean.getUsername());
                                    titleName.setText(detailsRedBean.getUsername() + "的红包");


                                    // A success value of 1 means this user got a share, which is
                                    // shown with its amount; any other value reveals tvNo instead.
                                    if (detailsRedBean.getSuccess() == 1) {
                                        llYes.setVisibility(View.VISIBLE);
                                        tvMoney.setText("" + detailsRedBean.getReceiveAmount());
                                    } else {
                                        tvNo.setVisibility(View.VISIBLE);
                                    }

                                    // The same success flag is handed to the adapter together with
                                    // the list of receivers.
                                    initRecycler(detailsRedBean.getSuccess(), detailsRedBean.getList());
                                    // For example, 3 opened out of 10 reads "3/10".
                                    llTvCount.setText(detailsRedBean.getOpenedCount() + "/" + detailsRedBean.getTotalCount());
                                    llTvMoney.setText("" + detailsRedBean.getTotalAmount());
                                    // Example: status 1 with no finish time gives "元" alone;
                                    // status 0 gives "元," followed by "已抢完" from the next line.
                                    tv_amount_append_symbol.setText(detailsRedBean.getStatus() != 0 && TextUtils.isEmpty(detailsRedBean.getFinishTime()) ? "元" : "元,");
                                    // Status 0 is treated as fully claimed, and it drives both the
                                    // status word and the hint text.
                                    tv_red_envelope_status.setText(detailsRedBean.getStatus() != 0 ? "" : "已抢完");
                                    tvHint1.setText(detailsRedBean.getStatus() == 0 ? "红包被抢完了" : "恭喜发财，大吉大利");

                                }
                            } else {
                                Utils.myShowToast(ForumRedPacketDetailActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumRedPacketDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                });
    }

    /**
     * Builds a new layout manager and adapter on each call, so any earlier list is replaced rather
     * than extended.
     */
    private void initRecycler(int mySelfStatus, List<DetailsRedBean.ListBean> listBeans) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        detailsRedEnvelopeAdapter = new DetailsRedEnvelopeAdapter(R.layout.item_details_red, listBeans, mySelfStatus);

        recycler.setAdapter(detailsRedEnvelopeAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
