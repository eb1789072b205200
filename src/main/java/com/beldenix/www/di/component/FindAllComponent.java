/*
 * Assembles FindAllModule and AppComponent into a fragment-scoped graph and injects it into
 * FindAllFragment.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.FindAllModule;
import com.beldenix.www.mvp.contract.FindAllContract;
import com.beldenix.www.mvp.ui.fragment.FindAllFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发现-散料列表
 */
@FragmentScope
@Component(modules = FindAllModule.class, dependencies = AppComponent.class)
public interface FindAllComponent {
    void inject(FindAllFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The FindAllContract.View passed here is what the graph hands to anything that requests
         * that type; null is refused.
         */
        @BindsInstance
        Builder view(FindAllContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindAllComponent build();
    }
}
