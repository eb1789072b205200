/*
 * Dagger component that injects AttributeReferenceFragment, combining AttributeReferenceModule
 * with the app-level AppComponent under FragmentScope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.AttributeReferenceModule;
import com.beldenix.www.mvp.contract.AttributeReferenceContract;
import com.beldenix.www.mvp.ui.fragment.AttributeReferenceFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 属性参照
 */
@FragmentScope
@Component(modules = AttributeReferenceModule.class, dependencies = AppComponent.class)
public interface AttributeReferenceComponent {
    void inject(AttributeReferenceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is the fragment's contract view, shared with any provider in the module.
         */
        @BindsInstance
        Builder view(AttributeReferenceContract.View view);

        Builder appComponent(AppComponent appComponent);

        AttributeReferenceComponent build();
    }
}
