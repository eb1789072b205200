/*
 * Shows the competition-post ranking screen: it fetches a list of years, each with its periods,
 * fills a horizontal period strip and a year picker from it, and tells the hosted ranking fragment
 * which period to load. onCreate reads the lottery type, adds the fragment, shows the personal
 * ranking block only when a token is stored, and then starts the period-list and share-card
 * requests. The year picker is built only after the period list arrives, and its range comes from
 * the first and last entries of that list. Tapping share renders the summary layout to a bitmap
 * shown in an overlay; saving renders the share card, filled with text and a QR image by the share
 * request, and writes it to the gallery.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.FragmentUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SaveBitmapToPhoto;
import com.beldenix.www.app.utils.TimeUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.forum.CompeteRankNumberBean;
import com.beldenix.www.mvp.ui.adapter.CompeteRankPeriodAdapter;
import com.beldenix.www.mvp.ui.fragment.ForumCompeteRankFragment;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：竞赛帖排行榜
 */
public class ForumCompeteRankActivity extends AppCompatActivity {

    /**
     * Years returned by the period-list request, each holding its periods. Index 0 is treated as
     * the newest year and the last index as the oldest. It stays null until that request succeeds,
     * and the picker callback scans it.
     */
    List<CompeteRankNumberBean> beanList;

    TextView titleName;
    TextView titleBack;
    ImageView tvShare;
    TextView year;
    TextView period;
    RecyclerView periodRecycler;
    FrameLayout fragmentContain;

    ForumCompeteRankFragment forumCompeteRankFragment;
    private CompeteRankPeriodAdapter competeRankPeriodAdapter;
    /**
     * FragmentUtils.add takes an array and the index to show, so this single slot holds the
     * ranking fragment at index 0.
     */
    private Fragment[] mFragments = new Fragment[1];
    ImageView headPic;
    TextView tvConcern;
    LinearLayout llRanking;
    LinearLayout sumLayout;
    LinearLayout llShowImageLayout;
    ImageView imageContent;
    LinearLayout llSaveShareLayout;
    TextView tvShareContent;
    ImageView ivShareQRImg;

    /**
     * Bounds of the year picker. Both are overwritten in onSuccess before initTimePicker runs, so
     * these starting values never reach the picker. For example, a list of years N, N-1, N-2 gives
     * syear N-2 and eyear N.
     */
    int syear = 1976;
    int eyear = 0;
    /**
     * Sent as the lotteryType header of the period-list request and passed to the fragment. The
     * share request reads AppConstants.lotteryType instead of this field.
     */
    int selectLotteryType = 1;
    /**
     * The running share card request, disposed when this screen is destroyed.
     */
    private Disposable shareInfoDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_compete_rank);
        // Fills the view fields through the generated binding, so it must run before initAllView,
        // which uses periodRecycler.
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            // If extras exist but lack this key, Bundle.getInt returns 0 rather than keeping the
            // default of 1.
            selectLotteryType = getIntent().getExtras().getInt("selectLotteryType");
        }

        initAllView();
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            llRanking.setVisibility(View.GONE);
        } else {
            llRanking.setVisibility(View.VISIBLE);
        }

        // The two requests run concurrently, and each one shows the loading dialog and hides it
        // when it finishes.
        getRequestPeriodList();

        requestShareInfo();
    }

    private void initAllView() {
        // The fragment is created and added here, before either request can return, because the
        // callbacks call requestData or cleanData on it.
        forumCompeteRankFragment = ForumCompeteRankFragment.newInstance(selectLotteryType);

        mFragments[0] = forumCompeteRankFragment;
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fragment_contain, 0);
        competeRankPeriodAdapter = new CompeteRankPeriodAdapter();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ForumCompeteRankActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        periodRecycler.setLayoutManager(mLayoutManager);
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(competeRankPeriodAdapter);
        // Selects the tapped period: all flags are cleared, then only the tapped item is marked,
        // so exactly one item is highlighted afterwards.
        competeRankPeriodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The year text is filled only when a non-empty list loads, so taps on an empty
                // strip are ignored.
                if (!android.text.TextUtils.isEmpty(year.getText().toString()))//年份为空视为无数据
                {
                    for (int i = 0; i < competeRankPeriodAdapter.getData().size(); i++) {
                        competeRankPeriodAdapter.getData().get(i).setSelected(false);
                    }

                    CompeteRankNumberBean.ListBean competeRankNumberBean = competeRankPeriodAdapter.getData().get(position);
                    competeRankNumberBean.setSelected(true);
                    period.setText("第" + competeRankNumberBean.getNumberName() + "参赛帖");
                    // The fragment loads rankings for the period number. notifyDataSetChanged then
                    // redraws every item so the changed flags become visible.
                    forumCompeteRankFragment.requestData(competeRankNumberBean.getNumber(), competeRankNumberBean.getNumberName());
                    competeRankPeriodAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposes the share request so its callback cannot update views after the screen is gone.
        if (shareInfoDisposable != null && !shareInfoDisposable.isDisposed()) {
            shareInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Posts the token and sends the lottery type as a header, then parses the raw string with Gson
     * into BaseResponse<List<CompeteRankNumberBean>>. A parse error or a null field inside
     * onSuccess is caught and shown as a toast, not thrown.
     */
    public void getRequestPeriodList() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/listForumCompeteRankNumber")
                .params(params)
                .headers("lotteryType", selectLotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumCompeteRankActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<List<CompeteRankNumberBean>> baseResponse = gson.fromJson(response,
                                    new TypeToken<BaseResponse<List<CompeteRankNumberBean>>>() {
                                    }.getType());

                            if (baseResponse.isSuccess()) {
                                beanList = baseResponse.getData();
                                // A null or empty list only hides the year; the strip and the
                                // fragment keep whatever they showed before.
                                if (beanList != null && beanList.size() > 0) {
                                    CompeteRankNumberBean competeRankNumberBean = beanList.get(0);
                                    //每进来一次刷新后都设置选中第一年的第一期
                                    year.setText(competeRankNumberBean.getYear() + "");
                                    year.setVisibility(View.VISIBLE);

                                    // The list is read newest-first, so the oldest year is taken
                                    // from the last entry and the newest from the first.
                                    syear = beanList.get(beanList.size() - 1).getYear();
                                    eyear = competeRankNumberBean.getYear();

                                    // The picker is rebuilt on every successful load so its range
                                    // follows the latest list.
                                    initTimePicker();

                                    // Selects and requests the first period of the newest year. If
                                    // that year has no periods, a placeholder title is shown, the
                                    // strip is emptied and the fragment is cleared.
                                    if (competeRankNumberBean.getList().size() > 0) {
                                        competeRankNumberBean.getList().get(0).setSelected(true);
                                        period.setText("第" + competeRankNumberBean.getList().get(0).getNumberName() + "参赛帖");
                                        competeRankPeriodAdapter.setNewData(competeRankNumberBean.getList());
                                        forumCompeteRankFragment.requestData(competeRankNumberBean.getList().get(0).getNumber(),
                                                competeRankNumberBean.getList().get(0).getNumberName());
                                    } else {
                                        period.setText("第--期参赛帖");
                                        competeRankPeriodAdapter.setNewData(new ArrayList<>());
                                        forumCompeteRankFragment.cleanData();
                                    }
                                } else {//beanList为空时隐藏年份
                                    year.setVisibility(View.GONE);
                                }

                            } else {
                                // When the server reports failure, its sub-message is shown as a
                                // toast.
                                Utils.myShowToast(ForumCompeteRankActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumCompeteRankActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Stays null until the first successful period-list load, so taps on the year before then do
     * nothing.
     */
    private TimePickerView pvTime;

    /**
     * All five bound click targets call this method through the generated binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.year:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tvShare:
                //将汇总布局绘制成图片
                Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(),
                        sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                sumLayout.draw(canvas);
                // The overlay stays visible until it is tapped (the llShowImageLayout case) or a
                // save finishes.
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);

                Log.i("shareDebug", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
                Log.i("shareDebug", "bitmap大小=" + bitmap.getByteCount());
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSaveImg:
                saveShareImg();
                break;
        }
    }

    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * Does nothing when no token is stored, since the block it fills is hidden in that case. The
     * head image is circle-cropped, with the default user icon used both while loading and on
     * error.
     */
    public void setMeInfo(String url, int followNum) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return;
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_user_normal)
                    .placeholder(R.mipmap.ic_user_normal)
                    .circleCrop();
            Glide.with(this).load(url).apply(options).into(headPic);
            tvConcern.setText(followNum + "");
        }
    }

    /**
     * Calendar months are zero-based, so (syear, 0, 1) is 1 January of syear and (eyear, 11, 31)
     * is 31 December of eyear. The type array enables only the year column. The picker opens on
     * the current date, inside the range set below.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(syear, 0, 1);
        endDate.set(eyear, 11, 31);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));//yyyy
                // This local syear is the picked year and hides the field of the same name.
                int syear = Integer.parseInt(TimeUtils.getTime_yyyy(date));
                // Parsing the year text is safe here because the picker exists only after
                // onSuccess has set that text.
                if (syear != Integer.parseInt(year.getText().toString())) {//相同年不发请求
                    year.setText(syear + "");
                    // Clears the flags on the periods currently in the strip before another year's
                    // list replaces them.
                    for (int i = 0; i < competeRankPeriodAdapter.getData().size(); i++) {
                        competeRankPeriodAdapter.getData().get(i).setSelected(false);
                    }
                    // Finds the entry for the picked year and applies the same first-period
                    // selection, or the same empty state, as the initial load.
                    for (int i = 0; i < beanList.size(); i++) {
                        CompeteRankNumberBean competeRankNumberBean = beanList.get(i);
                        if (syear == competeRankNumberBean.getYear()) {
                            if (competeRankNumberBean.getList().size() > 0) {
                                competeRankNumberBean.getList().get(0).setSelected(true);
                                period.setText("第" + competeRankNumberBean.getList().get(0).getNumberName() + "参赛帖");
                                competeRankPeriodAdapter.setNewData(competeRankNumberBean.getList());
                                forumCompeteRankFragment.requestData(competeRankNumberBean.getList().get(0).getNumber(),
                                        competeRankNumberBean.getList().get(0).getNumberName());
                            } else {
                                period.setText("第--期参赛帖");
                                competeRankPeriodAdapter.setNewData(new ArrayList<>());
                                forumCompeteRankFragment.cleanData();
                            }
                        }
                    }
                }
            }
        })
                .setCancelColor(Color.parseColor("#a9a9a9"))
                .setSubmitColor(Color.parseColor("#F62733"))
                .setTitleText("选择日期")
                .setSubmitText("完成")
                .setTitleColor(Color.parseColor("#434343"))
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // 弹框容器铺满屏幕宽度并贴底显示
        Dialog mDialog = pvTime.getDialog();
        // The container is resized to the full screen width with zero side margins and bottom
        // gravity, so the picker spans the screen edge to edge.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);     //设置dialog弹出时背景变暗的程度
            }
        }
    }

    /**
     * Renders the share card, which holds the share text and QR image, at its measured size. The
     * bitmap then goes through Glide, and saving happens in onResourceReady; the overlay is hidden
     * whether the save succeeds or fails. If Glide never delivers the resource, no toast appears
     * and the overlay stays open.
     */
    public void saveShareImg() {
        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(),
                llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        llSaveShareLayout.draw(canvas);

        Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (SaveBitmapToPhoto.saveImageToGallery(ForumCompeteRankActivity.this, resource)) {
                            ArmsUtils.makeText(ForumCompeteRankActivity.this, "图片保存成功");
                        } else {
                            ArmsUtils.makeText(ForumCompeteRankActivity.this, "图片保存失败");
                        }
                        llShowImageLayout.setVisibility(View.GONE);
                    }
                });

        Log.i("shareDebug", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("shareDebug", "bitmap大小=" + bitmap.getByteCount());
    }

    /**
     * Posts the token with type "4" and parses the data as a string map. Its "content" entry goes
     * to the share text and its "qrcodeUrl" entry is center-cropped into the QR image. The
     * returned Disposable is kept so onDestroy can cancel the request.
     */
    public void requestShareInfo() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", "4");
        shareInfoDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share/info")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumCompeteRankActivity.this,
                                "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<Map<String, String>> baseResponse = gson.fromJson(response,
                                    new TypeToken<BaseResponse<Map<String, String>>>() {
                                    }.getType());

                            if (baseResponse.isSuccess()) {
                                Map<String, String> data = baseResponse.getData();
                                // Null data leaves the share card with whatever the layout already
                                // shows.
                                if (data != null) {
                                    tvShareContent.setText(data.get("content"));
                                    Glide.with(ForumCompeteRankActivity.this)
                                            .load(data.get("qrcodeUrl"))
                                            .apply(new RequestOptions()
                                                    .transforms(new CenterCrop())
                                                    .placeholder(R.mipmap.ic_placeholder2)
                                                    .error(R.mipmap.ic_error))
                                            .into(ivShareQRImg);
                                }
                            } else {
                                Utils.myShowToast(ForumCompeteRankActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumCompeteRankActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
