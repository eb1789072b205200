/*
 * Shows today's silk-bag entry. On start it sends the stored token and push registration id to the
 * presenter, which answers through returnSlikBagBean; the title is shown at once, and the first
 * two content lines are cached until the user taps open. Tapping open reveals the content area,
 * hides the button and swaps the bag image; the history button opens SilkBagListActivity. The list
 * and year callbacks of the shared contract do nothing here, because this screen only asks for
 * today's entry.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerSilkBagComponent;
import com.beldenix.www.mvp.contract.SilkBagContract;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.SlikBagBean;
import com.beldenix.www.mvp.model.bean.SlikBagListBean;
import com.beldenix.www.mvp.presenter.SilkBagPresenter;

import java.util.HashMap;
import java.util.Map;

public class SilkBagActivity extends BaseActivity<SilkBagPresenter> implements SilkBagContract.View {

    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.content_title)
     TextView title;
    @BindView(R.id.open)
    Button open;
    @BindView(R.id.go_history)
    Button go_history;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.first_content)
    TextView first_content;
    @BindView(R.id.second_content)
    TextView second_content;
    @BindView(R.id.bag)
    ImageView imageView;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    /**
     * Cached content lines. They stay null until a response with content arrives, and second_text
     * is set only when at least two lines come back.
     */
    String first_text;
    String second_text;
    String content_title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSilkBagComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return  R.layout.today_silk_bag_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("玄机锦囊");
        titleName.setVisibility(View.VISIBLE);
        // The request goes out after the title is set; the answer arrives later through
        // returnSlikBagBean.
        getTodaySilkBag();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void returnSlikBagBean(SlikBagBean bean) {
        // A response without a content list, or with an empty one, is ignored, so the title and
        // cached text stay as they were.
        if(bean != null&&bean.getContent()!= null&&bean.getContent().size()>0){
            content_title = bean.getTitle();
            title.setText(content_title);
            if(bean != null&&bean.getContent().size()>0){
                first_text =bean.getContent().get(0);
                if(bean.getContent().size()>1){
                    second_text =bean.getContent().get(1);
                }
            }
            // Only the open tap makes the button INVISIBLE, so this state marks the content as
            // already revealed.
            if(open.getVisibility() == View.INVISIBLE){
                first_content.setText(first_text);
                second_content.setText(second_text);
            }
        }
    }
    @Override
    public void returnList(SlikBagListBean bean) {

    }

    @Override
    public void returnYearsList(ListYearsBean bean) {

    }
    private void getTodaySilkBag(){
        Map<String,Object> map = new HashMap<>();
        // The token comes from SPUtils storage and the push id from JPush; both go to the
        // presenter as request parameters.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        mPresenter.getTodaySilkBag(map);
    }

    @OnClick({R.id.title_back,R.id.open,R.id.go_history})
    public void onClick(View view) {
        // The bound listeners pass the tapped view, and its id picks the action.
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;
            case R.id.open:
                // Text is copied on tap; data that arrives after opening is copied when it arrives.
                content_layout.setVisibility(View.VISIBLE);
                open.setVisibility(View.INVISIBLE);
                first_content.setText(first_text);
                second_content.setText(second_text);
                imageView.setImageResource(R.drawable.silkbag);
                break;
            case R.id.go_history:
                launchActivity(new Intent(this, SilkBagListActivity.class));
                break;
            default:
                break;
        }
    }


}
