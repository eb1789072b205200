/*
 * Builds the dependency graph for MasterColumnFragment from MasterColumnModule bindings plus
 * whatever AppComponent exposes, with the fragment's view handed in through the builder instead of
 * provided by a module.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.MasterColumnModule;
import com.beldenix.www.mvp.contract.MasterColumnContract;
import com.beldenix.www.mvp.ui.fragment.MasterColumnFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 大师专栏
 */
@FragmentScope
@Component(modules = MasterColumnModule.class, dependencies = AppComponent.class)
public interface MasterColumnComponent {
    void inject(MasterColumnFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MasterColumnComponent.Builder view(MasterColumnContract.View view);

        MasterColumnComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException unless both view and
         * appComponent were set first.
         */
        MasterColumnComponent build();
    }
}
