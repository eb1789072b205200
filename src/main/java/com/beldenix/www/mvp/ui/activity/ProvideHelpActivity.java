/*
 * Shows the user's daily help stats and lets them search for another user by invite code and give
 * that user help. initData requests the stats first. A search sends the trimmed code and, on
 * success, stores the found user in helpUserBean and shows their avatar and nickname. The help
 * action and the profile link both read helpUserBean. A successful help shows the server's message
 * and requests the stats again so the counts update. The loading callbacks are empty, so no
 * request here shows an indicator.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerProvideHelpComponent;
import com.beldenix.www.mvp.contract.ProvideHelpContract;
import com.beldenix.www.mvp.model.bean.activity.DailyHelpSearchBean;
import com.beldenix.www.mvp.model.bean.activity.HelpUserBean;
import com.beldenix.www.mvp.presenter.ProvideHelpPresenter;

import java.util.HashMap;
import java.util.Map;

public class ProvideHelpActivity extends BaseActivity<ProvideHelpPresenter> implements ProvideHelpContract.View {
    @BindView(R.id.back)
    ImageView back;


    /**
     * Null until a user search succeeds; each later successful search replaces it.
     */
    HelpUserBean helpUserBean;

    @BindView(R.id.tvHelpUseSum)
    TextView tvHelpUseSum;

    @BindView(R.id.tvHelpMonry)
    TextView tvHelpMonry;

    @BindView(R.id.tvHelpRemainSum)
    TextView tvHelpRemainSum;

    @BindView(R.id.tvSearchSubmit)
    TextView tvSearchSubmit;

    @BindView(R.id.etInputInviteCode)
    EditText etInputInviteCode;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tvRightAction)
    TextView tvRightAction;

    @BindView(R.id.tvHelpDetail)
    TextView tvHelpDetail;

    @BindView(R.id.llUserInfoLayout)
    LinearLayout llUserInfoLayout;

    @BindView(R.id.llUserInfoImg)
    ImageView llUserInfoImg;

    @BindView(R.id.llUserInfoName)
    TextView llUserInfoName;

    @BindView(R.id.llUserInfoHelp)
    TextView llUserInfoHelp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProvideHelpComponent//如找不到该类, 请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_provide_help; //布局和ButterKnife的注解,二选一,在此替换上您项目中的布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The stats are the only request made when the screen opens.
        mPresenter.requestDailyHelpSearch();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // handing null to the toast.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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

    @OnClick({R.id.back, R.id.tvRightAction, R.id.tvHelpDetail, R.id.tvSearchSubmit, R.id.llUserInfoHelp, R.id.llUserInfoLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.tvRightAction:
                startActivity(new Intent(this, DailyHelpDetailActivity.class));
                break;
            case R.id.tvHelpDetail:
                startActivity(new Intent(this, ProvideHelpDetailActivity.class));
                break;
            case R.id.tvSearchSubmit:
                // Input that is only whitespace counts as empty, so it shows a prompt and sends no
                // request.
                if (etInputInviteCode.getText().toString().trim().length() == 0) {
                    showMessage("请输入邀请码");
                    return;
                }
                // The previous result is hidden before the request, so the layout reappears only
                // when a new user is found.
                llUserInfoLayout.setVisibility(View.GONE);
                Map<String, String> map = new HashMap<>();
                map.put("inviteCode", etInputInviteCode.getText().toString().trim());
                mPresenter.requestDailyHelpUserFind(map);
                break;

            case R.id.llUserInfoHelp:
                // A raw map lets the string token and the user id share one map.
                Map map1 = new HashMap<>();
                map1.put("token", SPUtils.getInstance().getString("token"));
                // Reads helpUserBean, so this click needs an earlier successful search.
                map1.put("helpedUserId", helpUserBean.getId());
                mPresenter.requestDailyHelpProvideHelp(map1);
                break;

            case R.id.llUserInfoLayout:
                Intent intent = new Intent();
                intent.setClass(this, UserHomePageActivity.class);
                // The user id is passed as a string extra.
                intent.putExtra("concernedUserId", helpUserBean.getId() + "");
                startActivity(intent);

                break;
        }
    }

    @Override
    public void getDailyHelpSearchSucceed(DailyHelpSearchBean dailyHelpSearchBean) {
        if (dailyHelpSearchBean != null) {
            // Shows the used help count, the money earned in yuan and the remaining help count.
            tvHelpUseSum.setText(dailyHelpSearchBean.getHelpCount() + "次");
            tvHelpMonry.setText(dailyHelpSearchBean.getAcquiredMoney() + "元");
            tvHelpRemainSum.setText(dailyHelpSearchBean.getRestHelpCount() + "次");
        }
    }

    @Override
    public void getDailyHelpUserFindSucceed(HelpUserBean dailyHelpBean) {
        // A null result leaves the previous user and the layout's visibility as they were.
        if (dailyHelpBean != null) {
            helpUserBean = dailyHelpBean;
            llUserInfoLayout.setVisibility(View.VISIBLE);
            // The avatar is center-cropped with rounded corners of radius 90; the placeholder
            // shows while it loads and the error image shows if the load fails.
            Glide.with(this).load(dailyHelpBean.getHeadPic()).apply(new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(90))
                    .error(R.mipmap.ic_user_normal)
                    .placeholder(R.mipmap.ic_header)).into(llUserInfoImg);
            llUserInfoName.setText(dailyHelpBean.getNickname());

        }
    }

    @Override
    public void getDailyHelpProvideHelpSucceed(String message) {
        showMessage(message);
        // Requests the stats again so the counts reflect the help just given.
        mPresenter.requestDailyHelpSearch();
    }

}
