/*
 * Fragment-scoped component that injects SendRecordFragment from SendRecordModule and
 * AppComponent, with the fragment's view bound on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.SendRecordModule;
import com.beldenix.www.mvp.contract.SendRecordContract;
import com.beldenix.www.mvp.ui.fragment.SendRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发出的红包
 */
@FragmentScope
@Component(modules = SendRecordModule.class, dependencies = AppComponent.class)
public interface SendRecordComponent {
    void inject(SendRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SendRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        SendRecordComponent build();
    }
}
