/*
 * Dagger component for the about-us activity that joins AboutUsModule with the bindings
 * AppComponent exports; objects scoped ActivityScope live as long as the built component.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.AboutUsModule;
import com.beldenix.www.mvp.contract.AboutUsContract;
import com.beldenix.www.mvp.ui.activity.AboutUsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 关于我们
 */
@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutUsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
