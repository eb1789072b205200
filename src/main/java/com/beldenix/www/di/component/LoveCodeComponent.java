/*
 * Dagger component that injects LoveCodeActivity with bindings from LoveCodeModule and
 * AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.LoveCodeModule;
import com.beldenix.www.mvp.contract.LoveCodeContract;
import com.beldenix.www.mvp.ui.activity.LoveCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 恋人特码
 */
@ActivityScope
@Component(modules = LoveCodeModule.class, dependencies = AppComponent.class)
public interface LoveCodeComponent {
    void inject(LoveCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoveCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoveCodeComponent build();
    }
}
