/*
 * Activity-scoped Dagger component for LotteryVideoRecordPlayActivity, built from
 * LotteryVideoRecordPlayModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.LotteryVideoRecordPlayModule;
import com.beldenix.www.mvp.contract.LotteryVideoRecordPlayContract;
import com.beldenix.www.mvp.ui.activity.LotteryVideoRecordPlayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 开奖回放
 */
@ActivityScope
@Component(modules = LotteryVideoRecordPlayModule.class, dependencies = AppComponent.class)
public interface LotteryVideoRecordPlayComponent {
    void inject(LotteryVideoRecordPlayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LotteryVideoRecordPlayContract.View view);

        /**
         * AppComponent is a dependency here, not a module: this component can use only what
         * AppComponent's provision methods return, and build() throws if it was not set.
         */
        Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordPlayComponent build();
    }
}
