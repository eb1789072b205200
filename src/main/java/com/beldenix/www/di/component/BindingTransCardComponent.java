/*
 * Dagger component for BindingTransCardActivity that joins BindingTransCardModule with
 * AppComponent, and whose inject populates the activity's fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.BindingTransCardModule;
import com.beldenix.www.mvp.contract.BindingTransCardContract;
import com.beldenix.www.mvp.ui.activity.BindingTransCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindingTransCardModule.class, dependencies = AppComponent.class)
public interface BindingTransCardComponent {
    void inject(BindingTransCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both this and appComponent are required before build succeeds.
         */
        @BindsInstance
        BindingTransCardComponent.Builder view(BindingTransCardContract.View view);

        BindingTransCardComponent.Builder appComponent(AppComponent appComponent);

        BindingTransCardComponent build();
    }
}
