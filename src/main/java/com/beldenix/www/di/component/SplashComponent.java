/*
 * Dagger component for the splash activity, combining SplashModule with AppComponent. The builder
 * must receive the view and AppComponent before build(), after which inject() fills the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SplashModule;
import com.beldenix.www.mvp.contract.SplashContract;
import com.beldenix.www.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 启动页
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected with NullPointerException when this is called.
         */
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
