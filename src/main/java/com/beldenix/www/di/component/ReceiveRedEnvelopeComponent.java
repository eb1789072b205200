/*
 * Fragment-scoped component that injects ReceiveRedEnvelopeFragment from ReceiveRedEnvelopeModule
 * and AppComponent, with the fragment's view bound on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.ReceiveRedEnvelopeModule;
import com.beldenix.www.mvp.contract.ReceiveRedEnvelopeContract;
import com.beldenix.www.mvp.ui.fragment.ReceiveRedEnvelopeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 收到的红包
 */
@FragmentScope
@Component(modules = ReceiveRedEnvelopeModule.class, dependencies = AppComponent.class)
public interface ReceiveRedEnvelopeComponent {
    void inject(ReceiveRedEnvelopeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReceiveRedEnvelopeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing.
         */
        ReceiveRedEnvelopeComponent build();
    }
}
