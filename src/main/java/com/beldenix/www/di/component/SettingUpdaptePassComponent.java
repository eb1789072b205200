/*
 * Dagger component for the password-update settings activity. Its objects live in activity scope
 * and come from SettingUpdaptePassModule plus whatever AppComponent exposes, and inject() writes
 * them into the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SettingUpdaptePassModule;
import com.beldenix.www.mvp.contract.SettingUpdaptePassContract;
import com.beldenix.www.mvp.ui.activity.SettingUpdaptePassActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingUpdaptePassModule.class, dependencies = AppComponent.class)
public interface SettingUpdaptePassComponent {
    void inject(SettingUpdaptePassActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingUpdaptePassComponent.Builder view(SettingUpdaptePassContract.View view);

        /**
         * Call this before build(), which otherwise throws IllegalStateException.
         */
        SettingUpdaptePassComponent.Builder appComponent(AppComponent appComponent);

        SettingUpdaptePassComponent build();
    }
}
