/*
 * Hosts the four bottom tabs, the centre camera button and a two-step first-run guide overlay.
 * initData creates the four tab fragments once and shows the first one. onRadioCheck maps each
 * checked radio button to an index, and showFragment hides the old fragment and shows or adds the
 * new one, tracking the visible index in the static curIndex. onViewClicked sends camera clicks to
 * startLaunchCamera and steps through the guide, storing a preference flag so the guide stays
 * hidden later. checkVersionInfo fetches the server version, stores its code and shows either a
 * current-version dialog or an upgrade dialog.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.VersionBean;
import com.beldenix.www.mvp.ui.fragment.FindFragment;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.beldenix.www.mvp.ui.fragment.TaobaoMarketFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 主页: 底部四个 tab (首页 / 淘料市场 / 发现 / 我的), 中间按钮, 首次进入的引导层
 */
public class MainActivity extends BaseActivity<IPresenter> {
    /**
     * 当前显示的 tab: 0 首页, 1 淘料市场, 2 发现, 3 我的
     */
    public static int curIndex;

    /**
     * Views for the guide overlay layers, the fragment container and the bottom bar; initData and
     * onViewClicked toggle the guide layers' visibility through these.
     */
    TextView rbCZDT;
    TextView tvYiDaoYeOne;
    LinearLayout llYiDaoYeOne;
    TextView tvYiDaoYeTwo;
    LinearLayout llYiDaoYeTwo;
    LinearLayout llYiDaoYe;
    FrameLayout fragmentContain;
    RadioButton rbHome;
    RadioButton rbFind;
    RadioButton rbCamera;
    RadioButton rbGpc;
    RadioButton rbMine;
    FrameLayout frameBottom;
    RadioGroup mRadioGroup;

    /**
     * Tab fragments indexed like curIndex: 0 home, 1 market, 2 find, 3 mine. Each is created once
     * in initData and afterwards only hidden or shown, so a tab keeps its state across switches.
     */
    private final Fragment[] fragments = new Fragment[4];

    /**
     * Empty because this activity is typed on the plain IPresenter and nothing here calls a
     * presenter, so there is nothing to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = TaobaoMarketFragment.newInstance();
        fragments[2] = FindFragment.newInstance();
        fragments[3] = MineFragment.newInstance();
        // Reset to -1 before the first showFragment so its same-index guard does not return early
        // and no previous fragment is hidden; curIndex is static, so a value left by an earlier
        // instance would otherwise apply.
        curIndex = -1;
        showFragment(0);
        // The guide overlay is hidden once IS_YIDAOYE has been stored as true, which onViewClicked
        // does when the guide is dismissed, and shown otherwise.
        llYiDaoYe.setVisibility(SPUtils.getInstance().getBoolean(AppConstants.IS_YIDAOYE) ? View.GONE : View.VISIBLE);
    }

    private void showFragment(int index) {
        // Re-selecting the visible tab does nothing, so no transaction is built.
        if (index == curIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, when curIndex is -1 and nothing is visible yet.
        if (curIndex >= 0) {
            transaction.hide(fragments[curIndex]);
        }
        // The first visit to a tab adds its fragment to fragment_contain; later visits show the
        // hidden instance, so a fragment is not added twice.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fragment_contain, fragments[index]);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        curIndex = index;
    }

    void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        // A RadioGroup switch also reports the button being unchecked; only the newly checked
        // button should switch tabs.
        if (!isChecked) {
            return;
        }
        // Maps button ids to fragment indexes; rb_gpc opens index 1, the market tab. rb_camera has
        // no case here, so checking it leaves the current tab in place.
        switch (buttonView.getId()) {
            case R.id.rb_home:
                showFragment(0);
                break;
            case R.id.rb_gpc:
                showFragment(1);
                break;
            case R.id.rb_find:
                showFragment(2);
                break;
            case R.id.rb_mine:
                showFragment(3);
                break;
        }
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            // The bottom camera button and rbCZDT both open the camera.
            case R.id.rb_camera:
            case R.id.rbCZDT:
                startLaunchCamera();
                break;
            // Guide steps, using fall-through: a tap on the overlay or the first text while the
            // first layer is visible swaps to the second layer and breaks. If the first layer is
            // already gone, execution falls into the tvYiDaoYeTwo case and closes the guide.
            case R.id.llYiDaoYe:
            case R.id.tvYiDaoYeOne:
                if (llYiDaoYeOne.getVisibility() == View.VISIBLE) {
                    llYiDaoYeOne.setVisibility(View.GONE);
                    llYiDaoYeTwo.setVisibility(View.VISIBLE);
                    break;
                }
            case R.id.tvYiDaoYeTwo:
                llYiDaoYe.setVisibility(View.GONE);
                // Stores the flag that initData reads, so the guide stays hidden on later
                // launches.
                SPUtils.getInstance().put(AppConstants.IS_YIDAOYE, true);
                break;
        }
    }

    /**
     * 中间按钮 / 首页「掐指一算」: 打开相机
     */
    public void startLaunchCamera() {
        // System image-capture intent; because it is started with startActivity, no photo comes
        // back to this activity.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture; a toast then
        // replaces a launch that would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Utils.myShowToast(this, "未找到相机");
        }
    }

    /**
     * 取服务器上的最新版本, 记下版本号; 比本地新时弹出升级框
     */
    public void checkVersionInfo() {
        // GET without parameters; the body is parsed by hand with Gson in onSuccess.
        EasyHttp.get(ApiConstants.APP_DOMAIN + "app/index/version")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Utils.myShowToast(MainActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        BaseResponse<VersionBean> response = new Gson().fromJson(json, new TypeToken<BaseResponse<VersionBean>>() {
                        }.getType());
                        // A failed status or null data shows the server's sub-message and stops.
                        if (!response.isSuccess() || response.getData() == null) {
                            Utils.myShowToast(MainActivity.this, response.getSubMsg());
                            return;
                        }
                        VersionBean version = response.getData();
                        // The server version code is stored before the comparison, so it is saved
                        // whether or not an upgrade is offered.
                        SPUtils.getInstance().put(AppConstants.Version, version.getVersionCode());
                        // Example: server code 11 and local 11 shows the current-version dialog
                        // with the local version name; server 12 and local 11 goes on to the
                        // upgrade dialog.
                        if (version.getVersionCode() <= Utils.getLocalVersion(MainActivity.this)) {
                            DialogUtils.showNormalDialog3(MainActivity.this, "V" + Utils.getLocalVersionName(MainActivity.this));
                            return;
                        }
                        // One-element holder: the button lambdas need a final reference to the
                        // dialog, which showNormalDialog2 only returns after the lambdas are
                        // created.
                        final Dialog[] dialog = new Dialog[1];
                        dialog[0] = DialogUtils.showNormalDialog2(MainActivity.this, "发现新版本", "V" + version.getVersionName(),
                                v -> dialog[0].dismiss(),
                                v -> {
                                    dialog[0].dismiss();
                                    // The download button closes the dialog and opens the server's
                                    // download URL with ACTION_VIEW, leaving it to whichever app
                                    // resolves that intent.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
                                });
                    }
                });
    }
}
