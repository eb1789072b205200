/*
 * Dagger component for UserHomePageActivity, built per activity under ActivityScope from
 * UserHomePageModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.UserHomePageModule;
import com.beldenix.www.mvp.contract.UserHomePageContract;
import com.beldenix.www.mvp.ui.activity.UserHomePageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserHomePageModule.class, dependencies = AppComponent.class)
public interface UserHomePageComponent {
    void inject(UserHomePageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserHomePageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a fresh graph, so ActivityScope bindings are shared only within that
         * one component instance.
         */
        UserHomePageComponent build();
    }
}
