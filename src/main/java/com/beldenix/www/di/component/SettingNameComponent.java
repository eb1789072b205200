/*
 * Injects SettingNameActivity from SettingNameModule and AppComponent, with the
 * SettingNameContract.View handed to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SettingNameModule;
import com.beldenix.www.mvp.contract.SettingNameContract;
import com.beldenix.www.mvp.ui.activity.SettingNameActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to this component instance, so they live as long as whoever
 * holds the built component keeps it.
 */
@ActivityScope
@Component(modules = SettingNameModule.class, dependencies = AppComponent.class)
public interface SettingNameComponent {
    void inject(SettingNameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingNameComponent.Builder view(SettingNameContract.View view);

        SettingNameComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was never supplied.
         */
        SettingNameComponent build();
    }
}
