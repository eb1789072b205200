/*
 * Wires SettingActivity to SettingModule and AppComponent, with the activity's
 * SettingContract.View supplied as a bound instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SettingModule;
import com.beldenix.www.mvp.contract.SettingContract;
import com.beldenix.www.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 设置
 */
@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent beforehand, or it throws.
         */
        SettingComponent build();
    }
}
