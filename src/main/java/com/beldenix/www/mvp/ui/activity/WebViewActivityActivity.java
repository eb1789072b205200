/*
 * Matches the other web screen in structure but uses its own component, presenter and layout.
 * setupActivityComponent injects a WebViewActivityPresenter wired to this activity as view, and
 * initView supplies the layout id the base activity shows.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerWebViewActivityComponent;
import com.beldenix.www.mvp.contract.WebViewActivityContract;
import com.beldenix.www.mvp.presenter.WebViewActivityPresenter;

/**
 * 网页: 打开 extras 中的 url, 标题取 extras 中的 title
 */
public class WebViewActivityActivity extends BaseWebActivity<WebViewActivityPresenter> implements WebViewActivityContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build; inject then fills
        // the presenter field.
        DaggerWebViewActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This is the only visible difference from the plain web screen apart from the presenter
        // type.
        return R.layout.activity_web_view_activity;
    }
}
