/*
 * Dagger component for the phone-update settings activity. Its builder takes the activity's view
 * and the app-wide AppComponent, and inject() then fills the activity's injected fields from
 * SettingUpadtePhoneModule and from what AppComponent exposes.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SettingUpadtePhoneModule;
import com.beldenix.www.mvp.contract.SettingUpadtePhoneContract;
import com.beldenix.www.mvp.ui.activity.SettingUpadtePhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingUpadtePhoneModule.class, dependencies = AppComponent.class)
public interface SettingUpadtePhoneComponent {
    void inject(SettingUpadtePhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger treats bound instances as non-null, so passing null here throws
         * NullPointerException.
         */
        @BindsInstance
        SettingUpadtePhoneComponent.Builder view(SettingUpadtePhoneContract.View view);

        SettingUpadtePhoneComponent.Builder appComponent(AppComponent appComponent);

        SettingUpadtePhoneComponent build();
    }
}
