/*
 * Dagger component for the post-category selection activity. It binds the given view, pulls
 * objects from ThemeSelectModule and AppComponent, and inject() assigns them to the activity's
 * injected fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ThemeSelectModule;
import com.beldenix.www.mvp.contract.ThemeSelectContract;
import com.beldenix.www.mvp.ui.activity.ThemeSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发帖类目选择
 */
@ActivityScope
@Component(modules = ThemeSelectModule.class, dependencies = AppComponent.class)
public interface ThemeSelectComponent {
    void inject(ThemeSelectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ThemeSelectContract.View view);

        /**
         * If this is left unset, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ThemeSelectComponent build();
    }
}
