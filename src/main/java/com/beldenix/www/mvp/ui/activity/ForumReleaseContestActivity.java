/*
 * Shows a three-tab screen whose pages are built only after the server returns a lottery relation
 * list. onCreate binds the views and sends the request, showing a loading dialog until either
 * callback fires. A successful, non-null response goes to initData, which creates one fragment per
 * title, hands each the same list, and links the tab strip and the pager. Changing either the tab
 * or the page moves the other to match and sets the title text.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AdapterViewPager;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.forum.LotteryRelationBean;
import com.beldenix.www.mvp.ui.fragment.ForumReleaseContestFragment;
import com.beldenix.www.mvp.ui.fragment.ForumReleaseContestNumberFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumReleaseContestActivity extends AppCompatActivity {


    TextView titleName;
    TextView titleBack;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Tab titles in page order; the position reported by either listener indexes this array to
     * build the title text.
     */
    private final String[] mTitles = {"特肖", "特码", "平码"};
    ForumReleaseContestFragment forumReleaseContestFragment1;
    ForumReleaseContestNumberFragment forumReleaseContestFragment2;
    ForumReleaseContestNumberFragment forumReleaseContestFragment3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_release_contest);
        // Binding has to follow setContentView, because the binding finds these views in the
        // window's decor view; the later request callback depends on these fields being set.
        ButterKnife.bind(this);
        // Pages are not built here; the pager stays without an adapter until the request succeeds
        // with data.
        getRequestRelationList();
    }

    private void initData(List<LotteryRelationBean> list) {
        List<Fragment> fragments = new ArrayList<>();
        // The first page uses a different fragment class from the other two, which share a class
        // and differ only in the number passed in (2 or 3).
        forumReleaseContestFragment1 = ForumReleaseContestFragment.newInstance(1);
        forumReleaseContestFragment2 = ForumReleaseContestNumberFragment.newInstance(2);
        forumReleaseContestFragment3 = ForumReleaseContestNumberFragment.newInstance(3);
        // All three fragments get the same list instance from the response.
        forumReleaseContestFragment1.setLotteryRelationBeans(list);
        forumReleaseContestFragment2.setLotteryRelationBeans(list);
        forumReleaseContestFragment3.setLotteryRelationBeans(list);
        fragments.add(forumReleaseContestFragment1);
        fragments.add(forumReleaseContestFragment2);
        fragments.add(forumReleaseContestFragment3);
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapter);

        // With three pages, a limit of 2 keeps every page alive on either side of the current one,
        // so switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                // For example, selecting position 1 sets the title to "参赛" followed by "特码".
                titleName.setText("参赛" + mTitles[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                tabLayout.setCurrentTab(position);
                titleName.setText("参赛" + mTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Public so it can be called again to reload; each call builds a fresh set of fragments and a
     * fresh adapter on success.
     */
    public void getRequestRelationList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // Sends the stored token as a form parameter and the current lottery type as a header.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/listLotteryRelation")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumReleaseContestActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is closed before parsing, so it is already gone if parsing
                        // throws.
                        hideLoading();
                        BaseResponse<List<LotteryRelationBean>> responseResult;
                        Gson gson = new Gson();
                        try {
                            // TypeToken keeps the nested generic type so Gson can build a list of
                            // beans inside the response wrapper.
                            responseResult = gson.fromJson(s, new TypeToken<BaseResponse<List<LotteryRelationBean>>>() {
                            }.getType());
                            // A failed response shows the server's sub-message; a successful one
                            // with null data shows a fixed message; in both cases no pages are
                            // built.
                            if (responseResult.isSuccess()) {
                                if (responseResult.getData() != null) {
                                    initData(responseResult.getData());
                                } else {
                                    Utils.myShowToast(ForumReleaseContestActivity.this, "获取码表失败");
                                }
                            } else {
                                Utils.myShowToast(ForumReleaseContestActivity.this, responseResult.getSubMsg());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or building the pages ends up
                            // here as a short toast.
                            Toast.makeText(ForumReleaseContestActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Called by the generated binding when the title_back view is clicked; other ids are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
