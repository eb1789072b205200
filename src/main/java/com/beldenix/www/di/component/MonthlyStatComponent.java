/*
 * Connects MonthlyStatActivity to MonthlyStatModule and AppComponent, taking the activity's view
 * as a bound instance that the module's bindings can depend on.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MonthlyStatModule;
import com.beldenix.www.mvp.contract.MonthlyStatContract;
import com.beldenix.www.mvp.ui.activity.MonthlyStatActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 月度报表
 */
@ActivityScope
@Component(modules = MonthlyStatModule.class, dependencies = AppComponent.class)
public interface MonthlyStatComponent {
    void inject(MonthlyStatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MonthlyStatContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view() and appComponent() must be called before this, or the generated builder
         * throws IllegalStateException.
         */
        MonthlyStatComponent build();
    }
}
