/*
 * Dagger component for CGWalletActivity that joins CGWalletModule with the bindings AppComponent
 * exposes and injects them into the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.CGWalletModule;
import com.beldenix.www.mvp.contract.CGWalletContract;
import com.beldenix.www.mvp.ui.activity.CGWalletActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CGWalletModule.class, dependencies = AppComponent.class)
public interface CGWalletComponent {
    void inject(CGWalletActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CGWalletContract.View view);

        /**
         * This call is required: build() throws IllegalStateException if it was never made,
         * because the component declares AppComponent as a dependency.
         */
        Builder appComponent(AppComponent appComponent);

        CGWalletComponent build();
    }
}
