/*
 * Fragment-scoped graph that wires LotteryRecordFragment to LotteryRecordModule and the shared
 * AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.LotteryRecordModule;
import com.beldenix.www.mvp.contract.LotteryRecordContract;
import com.beldenix.www.mvp.ui.fragment.LotteryRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 开奖记录列表
 */
@FragmentScope
@Component(modules = LotteryRecordModule.class, dependencies = AppComponent.class)
public interface LotteryRecordComponent {
    void inject(LotteryRecordFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied LotteryRecordContract.View is bound by instance, so bindings in the graph
         * that need it get this object instead of building one.
         */
        @BindsInstance
        Builder view(LotteryRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryRecordComponent build();
    }
}
