/*
 * Runs the screen where a user applies for expert status. On creation it colours part of two lines
 * of layout text, then posts the stored token to a page endpoint. Its reply fills three
 * explanatory lines, styles the submit button and stores the status that decides whether a click
 * on that button may post the application. Both requests show the loading dialog first and hide it
 * in every callback. A failed reply shows the server's message, and a parse or field error is
 * caught and shown as a toast.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.ProfessionalElectionApplyPageBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class ApplyTranslateActivity extends AppCompatActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    LinearLayout rlTitleLayout;
    @BindView(R.id.llNotData)
    LinearLayout llNotData;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvSubmitRequest)
    TextView tvSubmitRequest;

    /**
     * Holds the status from the page reply. It starts at 0, so a tap on submit does nothing until
     * initData has succeeded, and only the value 2 lets a tap send the application.
     */
    private int professionalStatus=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_translate);
        ButterKnife.bind(this);
        titleName.setText("申请专家");

        // Colours the layout's initial text from index 2 up to, not including, the first
        // full-width comma. If the comma is at index 7, characters 2 to 6 are coloured.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured. The span lasts only
        // until onSuccess sets tv2 to a plain string.
        SpannableString ss = new SpannableString(tv2.getText().toString()); //从第2个字符到逗号之间着色
        int indexOf = tv2.getText().toString().indexOf("，");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0b8e40)), 2, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(ss);

        // Same colouring for tv3, with its own comma position.
        SpannableString ss2 = new SpannableString(tv3.getText().toString()); //从第2个字符到逗号之间着色
        int indexOf2 = tv3.getText().toString().indexOf("，");
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0b8e40)), 2, indexOf2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv3.setText(ss2);

        // Called last, after binding, because the callbacks write into the bound views.
        initData();
    }

    /**
     * The dialog is shown once per request, and each request's callbacks call hideLoading exactly
     * once, on either error or success.
     */
    public void showLoading() {
        DialogUtils.showDialogForLoading(ApplyTranslateActivity.this);
    }

    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * The bindings class attaches this method to both views. Back closes the activity; submit may
     * send a request.
     */
    @OnClick({R.id.title_back,R.id.tvSubmitRequest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tvSubmitRequest:
                // Any other status, including the initial 0 before the page has loaded, makes the
                // tap a no-op.
                if(professionalStatus==2){//2 可申请 0 正在审核中 其他 已是专家
                    //申请成为六合专家
                    requestSpecialist();
                }
                break;
        }

    }

    /**
     * 加载申请专家页面的数据
     */
    private void initData() {

        showLoading();
        // Reads the token from shared preferences under the key "token" and sends it as a form
        // field. The lotteryType header is turned into a string by concatenation.
        String yourToken = SPUtils.getInstance().getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", yourToken);
        EasyHttp.post(ApiConstants.APP_DOMAIN+"app/articleMarket/getProfessionalElectionApplyPage")
                .params(map)
                .headers("lotteryType",AppConstants.lotteryType+"")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Hides the dialog before toasting. The button's text and visibility stay
                        // as they were, and professionalStatus keeps its value.
                        hideLoading();
                        Toast.makeText(ApplyTranslateActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // The TypeToken keeps the generic type so Gson can build the nested
                            // bean. A malformed body, or a null reply or data object, throws and
                            // lands in the catch below.
                            BaseResponse<ProfessionalElectionApplyPageBean> info = new Gson().fromJson(s, new TypeToken<BaseResponse<ProfessionalElectionApplyPageBean>>() {
                            }.getType());
                            if (info.isSuccess()) {
                                // The invite count from the reply is spliced into the fixed
                                // sentence.
                                tv1.setText("分享本软件给朋友，让对方安装并免费注册后绑定您的邀请码成为您的助力，当您的助力达到"+
                                        info.getData().getInviteCount()+ "位以上，即有成为六合专家的机会。");
                                // The ratio and amount values are inserted as the server sends
                                // them. The "10" in the example is fixed text, and nothing here
                                // computes the amount from the ratio.
                                tv2.setText("1、卖料收益为用户购买心水消费的" + info.getData().getPurchaseMarketArticleRatio() +
                                        "，例如：用户消费10元购买您的心水，您可获得的收益为" + info.getData().getPurchaseMarketArticleAmount() +
                                        "元。");
                                tv3.setText("2、打赏收益为用户打赏的" + info.getData().getMarketArticleRewardRatio() +
                                        "，例如：用户打赏10元给您，您可获得的收益为" + info.getData().getMarketArticleRewardAmount() + "元。");
                                // Stored so that onViewClicked can gate the submit tap.
                                professionalStatus = info.getData().getProfessionalStatus();
                                //2 可申请 0 正在审核中 其他 已是专家
                                if(professionalStatus==2){
                                    tvSubmitRequest.setText("申请成为六合专家");
                                    tvSubmitRequest.setTextColor(getResources().getColor(R.color.white));
                                    tvSubmitRequest.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_6);
                                }else{
                                    tvSubmitRequest.setTextColor(getResources().getColor(R.color.color_444));
                                    tvSubmitRequest.setBackgroundResource(R.drawable.bac_solid_bdbdbd_corner_6);
                                    tvSubmitRequest.setText(professionalStatus==0?"正在审核中":"您已是六合专家");
                                }
                                // The button is made visible only on this success path, after its
                                // text and colours are set.
                                tvSubmitRequest.setVisibility(View.VISIBLE);
                            } else {
                                // On a failed reply only the server's subMsg is shown, and the
                                // status and button stay unchanged.
                                Utils.myShowToast(ApplyTranslateActivity.this, info.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ApplyTranslateActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 申请成为六合专家
     */
    private void requestSpecialist() {
        // Posts the same token and header to the apply endpoint. The reply is parsed as the page
        // bean, but only isSuccess and getSubMsg are read.
        showLoading();

        String yourToken = SPUtils.getInstance().getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", yourToken);
        EasyHttp.post(ApiConstants.APP_DOMAIN+"app/articleMarket/applyProfessionalElection")
                .params(map)
                .headers("lotteryType",AppConstants.lotteryType+"")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ApplyTranslateActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResponse<ProfessionalElectionApplyPageBean> info = new Gson().fromJson(s, new TypeToken<BaseResponse<ProfessionalElectionApplyPageBean>>() {
                            }.getType());
                            if (info.isSuccess()) {
                                // Switches the button to the under-review look locally, without
                                // reloading the page. The text colour used here is
                                // app_black_color, not the color_444 used in initData.
                                professionalStatus = 0;
                                tvSubmitRequest.setText("正在审核中");
                                tvSubmitRequest.setTextColor(getResources().getColor(R.color.app_black_color));
                                tvSubmitRequest.setBackgroundResource(R.drawable.bac_solid_bdbdbd_corner_6);
                                Toast.makeText(ApplyTranslateActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                            } else {
                                Utils.myShowToast(ApplyTranslateActivity.this, info.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ApplyTranslateActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
