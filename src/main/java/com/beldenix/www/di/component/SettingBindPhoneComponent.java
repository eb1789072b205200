/*
 * Injects SettingBindPhoneActivity using SettingBindPhoneModule, AppComponent and the view bound
 * through the builder, scoped to one component instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SettingBindPhoneModule;
import com.beldenix.www.mvp.contract.SettingBindPhoneContract;
import com.beldenix.www.mvp.ui.activity.SettingBindPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 绑定手机号
 */
@ActivityScope
@Component(modules = SettingBindPhoneModule.class, dependencies = AppComponent.class)
public interface SettingBindPhoneComponent {
    void inject(SettingBindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingBindPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either setter was skipped.
         */
        SettingBindPhoneComponent build();
    }
}
