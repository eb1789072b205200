/*
 * Dagger component that injects LotteryVideoRecordChildFragment from LotteryVideoRecordChildModule
 * and AppComponent, scoped to the fragment.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.LotteryVideoRecordChildModule;
import com.beldenix.www.mvp.contract.LotteryVideoRecordChildContract;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoRecordChildFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 开奖回放列表
 */
@FragmentScope
@Component(modules = LotteryVideoRecordChildModule.class, dependencies = AppComponent.class)
public interface LotteryVideoRecordChildComponent {
    /**
     * A fragment instance with a different view needs its own built component, because the view
     * binding is fixed when build() runs.
     */
    void inject(LotteryVideoRecordChildFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LotteryVideoRecordChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordChildComponent build();
    }
}
