/*
 * Assembles CashFlowSearchModule and AppComponent into an activity-scoped graph; the caller passes
 * a view and the AppComponent to the builder, then calls inject() on the built component.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.CashFlowSearchModule;
import com.beldenix.www.mvp.contract.CashFlowSearchContract;
import com.beldenix.www.mvp.ui.activity.CashFlowSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CashFlowSearchModule.class, dependencies = AppComponent.class)
public interface CashFlowSearchComponent {
    void inject(CashFlowSearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CashFlowSearchComponent.Builder view(CashFlowSearchContract.View view);

        CashFlowSearchComponent.Builder appComponent(AppComponent appComponent);

        CashFlowSearchComponent build();
    }
}
