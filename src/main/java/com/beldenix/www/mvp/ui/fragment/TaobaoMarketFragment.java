/*
 * A market screen fragment that shows three summary counts and a row of shortcut tiles, and lets
 * the user switch the current lottery type through a dialog. The global AppConstants.lotteryType
 * is the shared state: it is sent as a header on both requests, picks the title-bar label, and
 * picks which dialog row is highlighted. Each refresh runs through onResume, which only acts while
 * MainActivity.curIndex is 1, relabels the title and calls getIndexInfo. That request fills the
 * counts and stores currentPeriod and professionalStatus in SPUtils. Tile clicks open activities,
 * and most of them first require a stored token.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SSLSocketClient;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.ArticleMarketIndexBean;
import com.beldenix.www.mvp.model.bean.DialogLotteryButtonListBean;
import com.beldenix.www.mvp.model.bean.DialogLottteryBean;
import com.beldenix.www.mvp.ui.activity.ApplyTranslateActivity;
import com.beldenix.www.mvp.ui.activity.BuySellRecordsActivity;
import com.beldenix.www.mvp.ui.activity.HelpDescriptionActivity;
import com.beldenix.www.mvp.ui.activity.HistoricalChampionActivity;
import com.beldenix.www.mvp.ui.activity.KingLiuheActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MyConcernActivity;
import com.beldenix.www.mvp.ui.activity.MyFansActivity;
import com.beldenix.www.mvp.ui.activity.MyReportActivity;
import com.beldenix.www.mvp.ui.activity.PostHeartActivity;
import com.beldenix.www.mvp.ui.activity.PurchaseHistoryActivity;
import com.beldenix.www.mvp.ui.activity.WinningStreakActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be attached to a MainActivity, because onAttach casts the context. The view fields are only
 * valid between onCreateView and onDestroyView.
 */
public class TaobaoMarketFragment extends Fragment {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    /**
     * These three labels are rewritten by getIndexInfo each time a successful response arrives.
     */
    @BindView(R.id.tlsj_1_sum)
    TextView tlsj1Sum;
    @BindView(R.id.tlsj_2_sum)
    TextView tlsj2Sum;
    @BindView(R.id.tlsj_3_sum)
    TextView tlsj3Sum;
    @BindView(R.id.tlsj_6)
    TextView tlsj6;
    @BindView(R.id.tlsj_7)
    TextView tlsj7;
    @BindView(R.id.tlsj_8)
    TextView tlsj8;
    @BindView(R.id.tlsj_9)
    TextView tlsj9;
    @BindView(R.id.tlsj_10)
    TextView tlsj10;
    /**
     * Clickable tiles; onViewClicked maps each id to its target activity.
     */
    @BindView(R.id.tlsj_1)
    LinearLayout tlsj1;
    @BindView(R.id.tlsj_2)
    LinearLayout tlsj2;
    @BindView(R.id.tlsj_3)
    LinearLayout tlsj3;
    @BindView(R.id.tlsj_4)
    LinearLayout tlsj4;
    /**
     * The tile whose visibility depends on professionalStatus, which is set in both onResume and
     * getIndexInfo.
     */
    @BindView(R.id.tlsj_5)
    LinearLayout tlsj5;
    @BindView(R.id.tlsj_11)
    ImageView tlsj11;
    /**
     * Holds the ButterKnife binding so onDestroyView can release the view references.
     */
    Unbinder unbinder;
    /**
     * Set in onAttach and used as the Context for intents, toasts and the loading dialog.
     */
    public MainActivity activity;
    /**
     * Takes no arguments, so the new fragment carries no Bundle.
     */
    public static TaobaoMarketFragment newInstance() {
        return new TaobaoMarketFragment();
    }

    /**
     * The loading dialog is attached to the host activity, so this must run after onAttach.
     */
    public void showLoading() {
        DialogUtils.showDialogForLoading(activity);
    }

    /**
     * Both request callbacks call this first, on success and on error, so the spinner is cleared
     * before any result is handled.
     */
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taobao_market, container, false);
        // Binds the @BindView fields and @OnClick handlers to this inflated view; the fields are
        // null until this has run.
        unbinder = ButterKnife.bind(this, view);

        //设置Https证书
        EasyHttp.getOkHttpClientBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());

        // Sets the label once at creation; onResume sets it again because the lottery type can
        // change while the view exists.
        titleRightText.setText(setLotteryTypeText());
        titleName.setText("淘料市场");

        return view;
    }

    /**
     * Maps the global lottery type to the title-bar label. Types 1, 2, 3 and 5 each have their own
     * label, and any other value falls through to the final label. For example, after the dialog
     * sets the type to 6, the switch finds no matching case and the last string is returned.
     */
    public String  setLotteryTypeText(){
        switch (AppConstants.lotteryType){
            case 1:
                return "港彩";
            case 2:
                return "澳彩";
            case 3:
                return "大乐透";
            case 5:
                return "新澳彩";
        }
        return "台彩";
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the host's tab index is 1, so resumes that happen under another tab
        // make no network call.
        if (MainActivity.curIndex==1){
            titleRightText.setText(setLotteryTypeText());
            getIndexInfo();

            // Sets visibility at once from cached values: the tile shows only when a token is
            // stored and the cached professionalStatus is 1, with 0 as the default. getIndexInfo
            // may change it again when its response arrives.
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))&&SPUtils.getInstance().getInt("professionalStatus",0)==1){
                tlsj5.setVisibility(View.VISIBLE);
            }else {
                tlsj5.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        activity=(MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings. Request callbacks that arrive after this still write to the bound
        // view fields.
        unbinder.unbind();
    }

    /**
     * Routes every bound click. The title label opens the lottery-switch flow, and each tile opens
     * one activity.
     */
    @OnClick({R.id.title_right_text, R.id.tlsj_1, R.id.tlsj_2, R.id.tlsj_3, R.id.tlsj_6, R.id.tlsj_7, R.id.tlsj_8, R.id.tlsj_9, R.id.tlsj_10, R.id.tlsj_4, R.id.tlsj_5,R.id.tlsj_11})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_text:
                getLotterySwitchButton();
                break;
            // Tiles 1 to 3 and the help icon start their activities directly, without the login
            // check used by myStartActivity.
            case R.id.tlsj_1:
                Intent intent1=new Intent(activity, KingLiuheActivity.class);
                startActivity(intent1);
                break;
            case R.id.tlsj_2:
                Intent intent2=new Intent(activity, WinningStreakActivity.class);
                startActivity(intent2);
                break;
            case R.id.tlsj_3:
                Intent intent3=new Intent(activity, HistoricalChampionActivity.class);
                startActivity(intent3);
                break;
            case R.id.tlsj_4:
                myStartActivity(ApplyTranslateActivity.class);
                break;
            case R.id.tlsj_5:
                myStartActivity(PostHeartActivity.class);
                break;
            case R.id.tlsj_6:
                myStartActivity(MyConcernActivity.class);
                break;
            case R.id.tlsj_7:
                myStartActivity(MyFansActivity.class);
                break;
            case R.id.tlsj_8:

                myStartActivity(PurchaseHistoryActivity.class);
                break;
            case R.id.tlsj_9:
                myStartActivity(MyReportActivity.class);
                break;
            case R.id.tlsj_10:
                myStartActivity(BuySellRecordsActivity.class);
                break;
            case R.id.tlsj_11:
                Intent intent4=new Intent(activity, HelpDescriptionActivity.class);
                startActivity(intent4);
                break;
        }
    }

    /**
     * Starts the given activity only if isLogin passes. Otherwise isLogin has already opened the
     * login screen and nothing more happens.
     */
    private void myStartActivity(Class c) {
        if(isLogin()){
            Intent intent=new Intent(activity,c);
            startActivity(intent);
        }
    }

    /**
     * Treats a missing or empty stored token as logged out. In that case it also launches
     * LoginActivity as a side effect before returning false.
     */
    private boolean isLogin(){
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            startActivity(new Intent(getContext(), LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Fetches the next draw times for each lottery type and opens the switch dialog with them. A
     * null or empty list ends the call silently, with the spinner already hidden. A failed
     * request, a response not marked as success, or a parse exception each show a toast instead.
     */
    public void getLotterySwitchButton() {
        showLoading();
        EasyHttp.get(ApiConstants.APP_DOMAIN + "app/index/lotteryTime")
                .headers("lotteryType",AppConstants.lotteryType+"")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        hideLoading();
                        Utils.myShowToast(getActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(String memberBean) {
                        hideLoading();
                        try {
                            BaseResponse<DialogLottteryBean> successMessage = new Gson()
                                    .fromJson(memberBean, new TypeToken<BaseResponse<DialogLottteryBean>>() {
                                    }.getType());
                            // isSuccess selects between opening the dialog and showing the
                            // server's subMsg.
                            if (successMessage.isSuccess()) {
                                // getData is checked for null before getList is read. The list
                                // itself is assumed non-null.
                                if (successMessage.getData() == null || successMessage.getData().getList().size() <= 0) {
                                    return;
                                }
                                showChangeDialog(successMessage.getData().getList());
                            } else {
                                Utils.myShowToast(getActivity(),successMessage.getSubMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.myShowToast(getActivity(),e.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds a dialog with five fixed rows (ll1, ll2, ll3, ll4, ll6), fills each row from the list
     * entry of matching type, highlights the active type, and wires each row to switch to its
     * type.
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> list) {
        final Dialog dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_home_change);

        LinearLayout ll1=(LinearLayout) dia.findViewById(R.id.ll1);
        LinearLayout ll2=(LinearLayout) dia.findViewById(R.id.ll2);
        LinearLayout ll3=(LinearLayout) dia.findViewById(R.id.ll3);
        LinearLayout ll4=(LinearLayout) dia.findViewById(R.id.ll4);
        LinearLayout ll6=(LinearLayout) dia.findViewById(R.id.ll6);
        TextView tv1=(TextView) dia.findViewById(R.id.tv1);
        TextView tv2=(TextView) dia.findViewById(R.id.tv2);
        TextView tv3=(TextView) dia.findViewById(R.id.tv3);
        TextView tv4=(TextView) dia.findViewById(R.id.tv4);
        TextView tv6=(TextView) dia.findViewById(R.id.tv6);

        TextView title1=(TextView) dia.findViewById(R.id.title1);
        TextView title2=(TextView) dia.findViewById(R.id.title2);
        TextView title3=(TextView) dia.findViewById(R.id.title3);
        TextView title4=(TextView) dia.findViewById(R.id.title4);
        TextView title6=(TextView) dia.findViewById(R.id.title6);


        // Entries are matched by type, not by position. Type 5 fills the fourth row, and types
        // with no row are ignored. If two entries share a type, the later one overwrites the
        // earlier, and a row with no matching entry keeps its layout text.
        for (int i=0;i<list.size();i++){
            if (list.get(i).getLotteryType()==1){
                title1.setText(list.get(i).getLotteryName());
                tv1.setText("下期开奖时间\n"+list.get(i).getLotteryTime());
            }else  if (list.get(i).getLotteryType()==2){
                title2.setText(list.get(i).getLotteryName());
                tv2.setText("下期开奖时间\n"+list.get(i).getLotteryTime());
            }else  if (list.get(i).getLotteryType()==3){
                title3.setText(list.get(i).getLotteryName());
                tv3.setText("下期开奖时间\n"+list.get(i).getLotteryTime());
            }else  if (list.get(i).getLotteryType()==5){
                title4.setText(list.get(i).getLotteryName());
                tv4.setText("下期开奖时间\n"+list.get(i).getLotteryTime());
            }else  if (list.get(i).getLotteryType()==6){
                title6.setText(list.get(i).getLotteryName());
                tv6.setText("下期开奖时间\n"+list.get(i).getLotteryTime());
            }
        }

        // Highlights only the row of the current global type, with a red background and white
        // text. A type outside 1, 2, 3, 5 and 6 leaves every row unhighlighted.
        if (AppConstants.lotteryType==1){
            ll1.setBackgroundResource(R.drawable.shape_dialog_red);
            title1.setTextColor(Color.WHITE);
            tv1.setTextColor(Color.WHITE);
        }else if (AppConstants.lotteryType==2){
            ll2.setBackgroundResource(R.drawable.shape_dialog_red);
            title2.setTextColor(Color.WHITE);
            tv2.setTextColor(Color.WHITE);
        }else if (AppConstants.lotteryType==3){
            ll3.setBackgroundResource(R.drawable.shape_dialog_red);
            title3.setTextColor(Color.WHITE);
            tv3.setTextColor(Color.WHITE);
        }else if (AppConstants.lotteryType==5){
            ll4.setBackgroundResource(R.drawable.shape_dialog_red);
            title4.setTextColor(Color.WHITE);
            tv4.setTextColor(Color.WHITE);
        }else if (AppConstants.lotteryType==6){
            ll6.setBackgroundResource(R.drawable.shape_dialog_red);
            title6.setTextColor(Color.WHITE);
            tv6.setTextColor(Color.WHITE);
        }

        // Tapping outside the dialog closes it without changing the type.
        dia.setCanceledOnTouchOutside(true);
        // Sets the window offset to zero on both axes and applies it through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams params = dia.getWindow().getAttributes();
        params.x =0;
        params.y = 0;
        dia.onWindowAttributesChanged(params);

        // All five row handlers follow the same order: write the global type, relabel the title,
        // refresh, then dismiss.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType=1;
                titleRightText.setText(setLotteryTypeText());
                // Calling onResume directly reruns the refresh, so getIndexInfo is sent with the
                // new lotteryType header. This happens only while MainActivity.curIndex is 1.
                onResume();
                dia.dismiss();
            }
        });

        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType=2;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });

        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType=3;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });

        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType=5;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });

        ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType=6;
                titleRightText.setText(setLotteryTypeText());
                onResume();
                dia.dismiss();
            }
        });

        dia.show();
    }


    /**
     * Posts the stored token, with the lottery type as a header, and on success fills the three
     * counts and caches currentPeriod and professionalStatus for later screens and for onResume.
     */
    public void getIndexInfo() {
        showLoading();
        Map<String, String> params=new HashMap<>();
        // The token is sent as it is stored, even when no user is logged in.
        params.put("token",SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN+"app/articleMarket/index")
                .params(params)
                .headers("lotteryType",AppConstants.lotteryType+"")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(activity,"异常"+e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String memberBean) {
                        hideLoading();
                        try {
                            BaseResponse<ArticleMarketIndexBean> marketIndexBean=new Gson()
                                    .fromJson(memberBean, new TypeToken<BaseResponse<ArticleMarketIndexBean>>() {
                                    }.getType());
                            // Reads getData without a null check. A null payload throws inside the
                            // try block and is reported by the catch block's toast.
                            if (marketIndexBean.isSuccess()){
                                tlsj1Sum.setText("当前心水:"+marketIndexBean.getData().getArticleCount());
                                tlsj2Sum.setText("最高连胜:"+marketIndexBean.getData().getMaxLotteryConsecutiveCount());
                                tlsj3Sum.setText("当前心水:"+marketIndexBean.getData().getLiShiGuanJunArticleCount());

                                // Caches these values so that the next onResume can set tile 5's
                                // visibility before this request returns.
                                SPUtils.getInstance().put("currentPeriod",marketIndexBean.getData().getCurrentPeriod());
                                SPUtils.getInstance().put("professionalStatus",marketIndexBean.getData().getProfessionalStatus());
                                // The visibility here follows the server status alone, with no
                                // token check. For example, a status of 1 shows tile 5 and any
                                // other value hides it.
                                if(marketIndexBean.getData().getProfessionalStatus()==1){
                                    tlsj5.setVisibility(View.VISIBLE);
                                }else {
                                    tlsj5.setVisibility(View.GONE);
                                }
                            }else {
                                Utils.myShowToast(activity,marketIndexBean.getSubMsg());
                            }
                        } catch (Exception e) {
                            // Catches parse and display failures so that a malformed response
                            // shows a toast instead of crashing the fragment.
                            Toast.makeText(activity,"异常:"+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
