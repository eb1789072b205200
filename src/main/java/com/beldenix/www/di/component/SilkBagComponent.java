/*
 * Wires the SilkBag activity. SilkBagModule bindings and the objects AppComponent exposes are
 * combined with the view given to the builder, and inject() assigns them to the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SilkBagModule;
import com.beldenix.www.mvp.contract.SilkBagContract;
import com.beldenix.www.mvp.ui.activity.SilkBagActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 锦囊
 */
@ActivityScope
@Component(modules = SilkBagModule.class, dependencies = AppComponent.class)
public interface SilkBagComponent {
    void inject(SilkBagActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SilkBagContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if appComponent() was not called first.
         */
        SilkBagComponent build();
    }
}
