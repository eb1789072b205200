/*
 * Dagger component that gives CorporateIncomeActivity its dependencies from CorporateIncomeModule
 * and AppComponent within an activity scope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.CorporateIncomeModule;
import com.beldenix.www.mvp.contract.CorporateIncomeContract;
import com.beldenix.www.mvp.ui.activity.CorporateIncomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CorporateIncomeModule.class, dependencies = AppComponent.class)
public interface CorporateIncomeComponent {
    void inject(CorporateIncomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CorporateIncomeContract.View view);

        /**
         * AppComponent is a component dependency, so only objects it exposes through provision
         * methods can be injected from it here.
         */
        Builder appComponent(AppComponent appComponent);

        CorporateIncomeComponent build();
    }
}
