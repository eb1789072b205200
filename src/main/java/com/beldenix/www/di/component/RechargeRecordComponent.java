/*
 * Wires RechargeRecordActivity to RechargeRecordModule and AppComponent, with the activity's
 * RechargeRecordContract.View bound as an instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.RechargeRecordModule;
import com.beldenix.www.mvp.contract.RechargeRecordContract;
import com.beldenix.www.mvp.ui.activity.RechargeRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 充值/提款记录
 */
@ActivityScope
@Component(modules = RechargeRecordModule.class, dependencies = AppComponent.class)
public interface RechargeRecordComponent {
    void inject(RechargeRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RechargeRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent set beforehand, or it throws.
         */
        RechargeRecordComponent build();
    }
}
