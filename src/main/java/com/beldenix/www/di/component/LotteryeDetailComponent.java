/*
 * Activity-scoped graph for LotteryeDetailActivity, built from LotteryeDetailModule and
 * AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.LotteryeDetailModule;
import com.beldenix.www.mvp.contract.LotteryeDetailContract;
import com.beldenix.www.mvp.ui.activity.LotteryeDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 开奖详情
 */
@ActivityScope
@Component(modules = LotteryeDetailModule.class, dependencies = AppComponent.class)
public interface LotteryeDetailComponent {
    void inject(LotteryeDetailActivity activity);

    /**
     * The builder methods return the builder, so the view and AppComponent can be set in one chain
     * before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LotteryeDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryeDetailComponent build();
    }
}
