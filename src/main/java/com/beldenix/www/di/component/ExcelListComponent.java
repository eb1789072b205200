/*
 * Dagger component that injects ExcelListFragment using ExcelListModule and AppComponent under a
 * fragment scope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.ExcelListModule;
import com.beldenix.www.mvp.contract.ExcelListContract;
import com.beldenix.www.mvp.ui.fragment.ExcelListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 走势表格
 */
@FragmentScope
@Component(modules = ExcelListModule.class, dependencies = AppComponent.class)
public interface ExcelListComponent {
    void inject(ExcelListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExcelListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExcelListComponent build();
    }
}
