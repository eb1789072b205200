/*
 * Activity-scoped graph for NewAmountTransferActivity built from NewAmountTransferModule,
 * AppComponent and the view passed to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.NewAmountTransferModule;
import com.beldenix.www.mvp.contract.NewAmountTransferContract;
import com.beldenix.www.mvp.ui.activity.NewAmountTransferActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewAmountTransferModule.class, dependencies = AppComponent.class)
public interface NewAmountTransferComponent {
    void inject(NewAmountTransferActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAmountTransferContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent to have been set, otherwise it throws.
         */
        NewAmountTransferComponent build();
    }
}
