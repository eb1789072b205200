/*
 * Fragment-scoped graph for PieChartFragment built from PieChartModule, AppComponent's exposed
 * bindings and the bound PieChartContract.View.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.PieChartModule;
import com.beldenix.www.mvp.contract.PieChartContract;
import com.beldenix.www.mvp.ui.fragment.PieChartFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 饼图统计
 */
@FragmentScope
@Component(modules = PieChartModule.class, dependencies = AppComponent.class)
public interface PieChartComponent {
    void inject(PieChartFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PieChartContract.View view);

        Builder appComponent(AppComponent appComponent);

        PieChartComponent build();
    }
}
