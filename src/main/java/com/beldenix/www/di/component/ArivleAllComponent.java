/*
 * Fragment-scoped Dagger component for ArivleAllFragment, built from ArivleAllModule and
 * AppComponent, with the contract view bound directly into the graph through the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.ArivleAllModule;
import com.beldenix.www.mvp.contract.ArivleAllContract;
import com.beldenix.www.mvp.ui.fragment.ArivleAllFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArivleAllModule.class, dependencies = AppComponent.class)
public interface ArivleAllComponent {
    /**
     * Fills the fragment's injected fields from this component's graph.
     */
    void inject(ArivleAllFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ArivleAllComponent.Builder view(ArivleAllContract.View view);

        ArivleAllComponent.Builder appComponent(AppComponent appComponent);

        ArivleAllComponent build();
    }
}
