/*
 * Shows one forum user's profile screen: onCreate reads the profiled user's id, builds three
 * tabbed lists for that id, and starts the profile and share-card requests, whose callbacks fill
 * the header views and the share card. The follow button sends a follow or unfollow request,
 * choosing by its own current label and flipping that label on success, so the label is the only
 * follow state kept. The share button draws the header layout into a bitmap and shows it in an
 * overlay, and the save button draws the share card layout and writes it to the gallery. Both
 * stored requests are disposed in onDestroy, and a touch outside a focused text field closes the
 * soft keyboard.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SaveBitmapToPhoto;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.UserKingLiuhePageBean;
import com.beldenix.www.mvp.model.bean.forum.ForumUserHomeBean;
import com.beldenix.www.mvp.ui.fragment.ForumUserHomeSubFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumUserHomeActivity extends AppCompatActivity {
    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    TextView titleName;
    TextView titleBack;
    ImageView userHead1;
    TextView tvGzdrCount;
    RelativeLayout rlGZLayout;
    TextView tvGzfsCount;
    RelativeLayout rlFSLayout;
    TextView tvFbtzCount;
    RelativeLayout rlFTLayout;
    TextView tvSctpCount;
    RelativeLayout rlZan;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    TextView llUserNickName;
    TextView ivLeveName;
    TextView ivScore;
    TextView ivFansRanking;
    TextView tvConcern;
    LinearLayout sumLayout;
    LinearLayout llShowImageLayout;
    ImageView imageContent;
    LinearLayout llSaveShareLayout;
    TextView tvShareContent;
    ImageView ivShareQRImg;

    /**
     * Tab pages, one per entry of mTitles in the same order, all created for the same authorId.
     */
    ForumUserHomeSubFragment forumUserHomeSubFragment1, forumUserHomeSubFragment2, forumUserHomeSubFragment3;
    /**
     * Id of the user whose page is shown, sent with every request and given to every tab; it stays
     * "0" when the intent has no extras, and requestConcern refuses to run for "0".
     */
    private String authorId = "0";
    /**
     * Tab titles, matched by index to the three fragments built in initData.
     */
    private final String[] mTitles = {
            "香港六合彩", "澳门六合彩", "台湾六合彩"
    };
    /**
     * The running profile request, disposed when this screen is destroyed.
     */
    private Disposable profileDisposable;
    /**
     * The running share card request, disposed when this screen is destroyed.
     */
    private Disposable shareInfoDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_user_home);
        // Binding must come before any view use below, because the view fields stay null until
        // this call assigns them.
        ButterKnife.bind(this);
        titleName.setText("用户主页");
        if (getIntent().getExtras()!=null){
            // Read before initData and the requests, which all use this id.
            authorId = getIntent().getExtras().getString("userId");
        }
        // Signed-in user's id as stored under "user_id".
        int userId =SPUtils.getInstance().getInt("user_id");

        // Viewing one's own page hides the follow button, e.g. authorId "42" with a stored user_id
        // of 42.
        if (Integer.parseInt(authorId)==userId){
            tvConcern.setVisibility(View.GONE);
        }

        // Tabs are set up first; the two requests are then sent without waiting for each other,
        // and each callback fills only its own views.
        initData();
        getRequestUserHomePage();
        requestShareInfo();

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a request still in flight so its callback does not touch the views of a
        // destroyed screen; the checks skip a request that never started or has already been
        // disposed.
        if (profileDisposable != null && !profileDisposable.isDisposed()) {
            profileDisposable.dispose();
        }
        if (shareInfoDisposable != null && !shareInfoDisposable.isDisposed()) {
            shareInfoDisposable.dispose();
        }
        super.onDestroy();
    }


    private void initData() {

        List<Fragment> list = new ArrayList<>();

        forumUserHomeSubFragment1 = ForumUserHomeSubFragment.newInstance(1,authorId);
        forumUserHomeSubFragment2 = ForumUserHomeSubFragment.newInstance(2,authorId);
        forumUserHomeSubFragment3 = ForumUserHomeSubFragment.newInstance(3,authorId);
        list.add(forumUserHomeSubFragment1);
        list.add(forumUserHomeSubFragment2);
        list.add(forumUserHomeSubFragment3);

        // AdapterViewPager pairs each fragment with the title at the same index.
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), list, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not rebuild it.
        viewPager.setOffscreenPageLimit(1);
        // Links the tab strip to the pager; the listener below also moves the pager when a tab is
        // tapped, and reselecting the current tab does nothing.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setCurrentItem(0);
    }


    /**
     * 获取用户主页信息
     */
    public void getRequestUserHomePage() {
        // Paired with hideLoading at the top of both callbacks, so the dialog closes on success
        // and on failure, before any result or error is shown.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // The server gets the caller from the token and the profiled user from authorId; the
        // lotteryType header comes from the app-wide setting.
        params.put("authorId", authorId);
        // Handle kept so onDestroy can cancel this request.
        profileDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/userHomePage")
                .params(params)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumUserHomeActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        // Any exception while parsing or filling views, e.g. malformed JSON, is
                        // caught and shown as a toast.
                        try {
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic argument, so Gson builds a
                            // ForumUserHomeBean inside the BaseResponse.
                            Type type = new TypeToken<BaseResponse<ForumUserHomeBean>>() {
                            }.getType();
                            BaseResponse<ForumUserHomeBean> baseResponse = gson.fromJson(response, type);
                            // A refused reply shows the server's sub message; a success reply with
                            // null data leaves the header as it was.
                            if (baseResponse.isSuccess()) {
                                ForumUserHomeBean forumUserHomeBean = baseResponse.getData();
                                if (forumUserHomeBean != null) {

                                    llUserNickName.setText(forumUserHomeBean.getNickname());
                                    //用户头像
                                    Glide.with(ForumUserHomeActivity.this).load(forumUserHomeBean.getHeadPic())
                                            .apply(new RequestOptions().error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_user_normal).circleCrop())
                                            .into(userHead1);
                                    // Joins level name, "LV" and level number, e.g. name "Star"
                                    // and level 3 give "StarLV3".
                                    ivLeveName.setText(forumUserHomeBean.getLevelName() + "LV" + forumUserHomeBean.getLevel());
                                    ivScore.setText("个人成长值" + forumUserHomeBean.getScore());
                                    // A ranking above zero shows its place, e.g. "5" shows place
                                    // 5; "0" or a negative value shows the no-ranking text.
                                    ivFansRanking.setText(Integer.parseInt(forumUserHomeBean.getFansRanking()) > 0 ? "粉丝排行榜第" + forumUserHomeBean.getFansRanking() + "名>" : "粉丝排行榜暂无排名>");
                                    tvGzdrCount.setText(forumUserHomeBean.getConcernCount());  //用户关注数量
                                    tvGzfsCount.setText(forumUserHomeBean.getFansCount());   //用户粉丝数量
                                    tvFbtzCount.setText(forumUserHomeBean.getPublishForumArticleCount());   // 发表文章数量
                                    tvSctpCount.setText(forumUserHomeBean.getThumbUpEdCount());   // 收藏点赞数量
                                    // Only "1" counts as followed; onViewClicked later reads this
                                    // label to choose between follow and unfollow.
                                    tvConcern.setText("1".equals(forumUserHomeBean.getConcern())?"已关注":"+关注");
                                }
                            } else {
                                Utils.myShowToast(ForumUserHomeActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumUserHomeActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * Single click handler for the five views wired in ForumUserHomeActivity_ViewBinding, chosen
     * by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSaveImg:  //保存
                saveShareImg();

                break;
            case R.id.llShowImageLayout:
                // Tapping the preview overlay closes it.
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tvConcern:
                // When not logged in, the login screen opens and no request is sent.
                if (isLogin()) {
                    // The label is the follow state: "已关注" leads to an unfollow request, any other
                    // label to a follow request.
                    if ("已关注".equals(tvConcern.getText().toString())){
                        requestConcern(false);
                    }else {
                        requestConcern(true);
                    }
                }
                break;
            case R.id.tvShare:
                // Renders the header layout into a new bitmap, so the layout must already be
                // measured, since createBitmap rejects a width or height of zero. ARGB_4444 takes
                // 2 bytes per pixel, so a 1080 by 600 layout gives 1,296,000 bytes, the figure
                // logged below.
                Bitmap bmp2 = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas c2 = new Canvas(bmp2);
                // Filled white first so transparent parts of the layout come out white in the
                // image.
                c2.drawColor(Color.WHITE);
                sumLayout.draw(c2);

                // Only shows the preview; writing to the gallery is done separately by tvSaveImg
                // through saveShareImg.
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bmp2);

                Log.i("qcl0227", "宽*高=" + bmp2.getWidth() * bmp2.getHeight());
                Log.i("qcl0227", "bitmap大小=" + bmp2.getByteCount());


                break;
        }
    }


    /**
     * 关注与取消关注
     *
     * @param flag true 关注
     */
    public void requestConcern(boolean flag) {
        // "0" is the default authorId when no id arrived, so no request is sent for it.
        if (!"0".equals(authorId)) {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("concernedUserId", "" + authorId);
            String concern_path="";
            // Picks the follow or unfollow endpoint; both take the same token and concernedUserId.
            if (flag){
                concern_path="app/concern/concern";  //关注
            }else {
                concern_path="app/concern/concernCancel";  //取消关注
            }

            EasyHttp.post(ApiConstants.APP_DOMAIN + concern_path)
                    .params(params)
                    .headers("lotteryType", "" + AppConstants.lotteryType)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            hideLoading();
                            Toast.makeText(ForumUserHomeActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String response) {
                            hideLoading();
                            try {
                                Gson gson = new Gson();
                                Type type = new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                                }.getType();
                                // Only the reply's success flag and sub message are read here.
                                BaseResponse<UserKingLiuhePageBean> baseResponse = gson.fromJson(response, type);
                                if (baseResponse.isSuccess()) {
                                    // flag is read again to set the label that matches the request
                                    // that just succeeded, so the next tap sends the opposite
                                    // request.
                                    if (flag){ //true 关注
                                        tvConcern.setText("已关注");
                                        Toast.makeText(ForumUserHomeActivity.this, "关注成功" , Toast.LENGTH_SHORT).show();
                                    }else {
                                        tvConcern.setText("+关注");
                                        Toast.makeText(ForumUserHomeActivity.this, "已取消关注" , Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    // On a refused reply the label stays, so the next tap repeats
                                    // the same request.
                                    Utils.myShowToast(ForumUserHomeActivity.this, baseResponse.getSubMsg());
                                }
                            } catch (Exception e) {
                                Toast.makeText(ForumUserHomeActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } else {
            Toast.makeText(this, "未获取到用户id", Toast.LENGTH_SHORT).show();
        }

    }

    private boolean isLogin() {
        // TextUtils.isEmpty treats a null and an empty token alike as logged out; the method then
        // opens LoginActivity and returns false so the caller skips its action.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //1.获取当前触摸的view 如果是Edittext之外的点击位置则隐藏
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a touch-down checks the focused view, and the event is passed on to super in
            // every case, so normal touch handling still runs.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its box; a
     * null or non-EditText view gives false and the keyboard stays.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Box from the view's window position and size, e.g. position (100, 200) and size 300
            // by 50 give left 100, right 400, top 200, bottom 250.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Strict comparisons make a touch exactly on an edge count as outside; with the box
            // above, a touch at (50, 220) is outside and hides the keyboard, while (150, 220) is
            // inside and keeps it.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * 获取输入法管理器 隐藏EditText
     */
    private void hideKeyboard(IBinder token) {
        // A null token, as for a view not attached to a window, skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with a forced show.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    /**
     * 保存用户分享图
     */
    public  void  saveShareImg(){
        // Same drawing as the share preview but of the share card layout, whose text and QR image
        // requestShareInfo fills; it also needs a measured, non-zero size.
        Bitmap bmp2 = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas c2 = new Canvas(bmp2);
        c2.drawColor(Color.WHITE);
        llSaveShareLayout.draw(c2);
        // The drawn bitmap goes through Glide and the save runs in onResourceReady; the overlay
        // closes after the save attempt whether it succeeded or not.
        Glide.with(this).asBitmap().load(bmp2).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                boolean flag = SaveBitmapToPhoto.saveImageToGallery(ForumUserHomeActivity.this, resource);
                if (flag) {
                    ArmsUtils.makeText(ForumUserHomeActivity.this, "图片保存成功");
                } else {
                    ArmsUtils.makeText(ForumUserHomeActivity.this, "图片保存失败");
                }
                llShowImageLayout.setVisibility(View.GONE);

            }
        });

        // Byte size is twice the pixel count, as ARGB_4444 takes 2 bytes per pixel.
        Log.i("qcl0227", "宽*高=" + bmp2.getWidth() * bmp2.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bmp2.getByteCount());
    }




    /**
     * 获取生成二维码的内容等信息
     */
    public void requestShareInfo() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", "3");
        params.put("relatedId", authorId);

        // Handle kept so onDestroy can cancel this request.
        shareInfoDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share/info")
                .params(params)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumUserHomeActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<Map<String,String>>>() {
                            }.getType();
                            BaseResponse<Map<String,String>> baseResponse = gson.fromJson(response, type);
                            if (baseResponse.isSuccess()) {
                                // Only the "content" and "qrcodeUrl" keys are read; a missing key
                                // gives null from the map.
                                Map<String,String> map = baseResponse.getData();
                                if (map != null) {
                                    tvShareContent.setText(map.get("content"));
                                    // The QR image is centre-cropped into ivShareQRImg, with a
                                    // placeholder while loading and an error image if the load
                                    // fails.
                                    Glide.with(ForumUserHomeActivity.this).load(map.get("qrcodeUrl"))
                                            .apply(new RequestOptions()
                                                    .transforms(new CenterCrop())
                                                    .placeholder(R.mipmap.ic_placeholder2)
                                                    .error(R.mipmap.ic_error))
                                            .into(ivShareQRImg);
                                }
                            } else {
                                Utils.myShowToast(ForumUserHomeActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumUserHomeActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }



}
