/*
 * Activity-scoped graph for SettingMoneyCodeActivity built from SettingMoneyCodeModule,
 * AppComponent's exposed bindings and the bound SettingMoneyCodeContract.View.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SettingMoneyCodeModule;
import com.beldenix.www.mvp.contract.SettingMoneyCodeContract;
import com.beldenix.www.mvp.ui.activity.SettingMoneyCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 设置收款码
 */
@ActivityScope
@Component(modules = SettingMoneyCodeModule.class, dependencies = AppComponent.class)
public interface SettingMoneyCodeComponent {
    void inject(SettingMoneyCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingMoneyCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both setters were called.
         */
        SettingMoneyCodeComponent build();
    }
}
