/*
 * Dagger component that injects FindFragment with bindings from FindModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.FindModule;
import com.beldenix.www.mvp.contract.FindContract;
import com.beldenix.www.mvp.ui.fragment.FindFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发现
 */
@FragmentScope
@Component(modules = FindModule.class, dependencies = AppComponent.class)
public interface FindComponent {
    void inject(FindFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FindContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindComponent build();
    }
}
