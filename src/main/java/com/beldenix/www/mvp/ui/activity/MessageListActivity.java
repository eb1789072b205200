/*
 * Shows a two-tab message screen, with a fragment container switched by two radio buttons and a
 * back button. initData reads the optional "from" extra, fills mFragments with both fragments and
 * adds them to the container with index FIRST selected. A non-empty "from" then checks rbFind,
 * which goes through onRadioCheck to show index SECOND. View fields and listeners come from
 * MessageListActivity_ViewBinding, and the presenter is injected through Dagger in
 * setupActivityComponent.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.FragmentUtils;
import com.beldenix.www.di.component.DaggerMessageListComponent;
import com.beldenix.www.mvp.contract.MessageListContract;
import com.beldenix.www.mvp.presenter.MessageListPresenter;
import com.beldenix.www.mvp.ui.fragment.MessagesFragment;
import com.beldenix.www.mvp.ui.fragment.NoticeFragment;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.View {
    ImageView titleBack;
    RadioButton rbHome;
    RadioButton rbFind;
    FrameLayout fragmentContain;
    private String from;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // from is null when the extra is absent, and TextUtils.isEmpty treats null and empty
        // alike.
        from = getIntent().getStringExtra("from");
        initFragments();
    }

    NoticeFragment noticeFragment;
    MessagesFragment messagesFragment;
    private final int FIRST=0;
    private final int SECOND=1;
    private int curIndex;

    private void initFragments() {
        noticeFragment= NoticeFragment.newInstance();
        messagesFragment=MessagesFragment.newInstance();
        // Index order matters: FIRST holds messagesFragment and SECOND holds noticeFragment, and
        // showCurrentFragment passes these indexes into this array.
        mFragments[FIRST]=messagesFragment;
        mFragments[SECOND]=noticeFragment;
        FragmentUtils.add(getSupportFragmentManager(), mFragments,R.id.fragment_contain , FIRST);
        if (!TextUtils.isEmpty(from)){
            // setChecked fires the check listener only when the state actually changes, so this
            // moves to index SECOND through onRadioCheck only if rbFind was not already checked.
            rbFind.setChecked(true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * The field initializer runs at construction, before initData, so the array already exists
     * when initFragments fills it.
     */
    private Fragment[] mFragments = new Fragment[2];

    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {

            case R.id.rb_home:
                // Only the newly checked button acts; the button being unchecked also reports here
                // with isChecked false and is ignored.
                if (isChecked){
                    messagesFragment.onResume();
                    showCurrentFragment(FIRST);
                }
                break;
            case R.id.rb_find:
                if (isChecked){
                    noticeFragment.onResume();
                    showCurrentFragment(SECOND);
                }
                break;
        }
    }

    private void showCurrentFragment(int fragmentNum) {
        curIndex = fragmentNum;
        FragmentUtils.showHide(fragmentNum, mFragments);
    }
}
