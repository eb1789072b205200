/*
 * Wires SaveBankChargeActivity to SaveBankChargeModule and AppComponent, with the activity's view
 * passed to the builder as a bound instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SaveBankChargeModule;
import com.beldenix.www.mvp.contract.SaveBankChargeContract;
import com.beldenix.www.mvp.ui.activity.SaveBankChargeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings exist once per built component, so a rebuilt component gives the activity fresh
 * instances.
 */
@ActivityScope
@Component(modules = SaveBankChargeModule.class, dependencies = AppComponent.class)
public interface SaveBankChargeComponent {
    void inject(SaveBankChargeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SaveBankChargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to have been called first.
         */
        SaveBankChargeComponent build();
    }
}
