/*
 * Builds InfoStatisticsFragment's fragment-scoped graph from InfoStatisticsModule, the bound view
 * and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.InfoStatisticsModule;
import com.beldenix.www.mvp.contract.InfoStatisticsContract;
import com.beldenix.www.mvp.ui.fragment.InfoStatisticsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 六合统计
 */
@FragmentScope
@Component(modules = InfoStatisticsModule.class, dependencies = AppComponent.class)
public interface InfoStatisticsComponent {
    /**
     * Call this after build(); the view binding and the injection target are independent, because
     * inject() takes the fragment while the view came through the builder.
     */
    void inject(InfoStatisticsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InfoStatisticsContract.View view);

        Builder appComponent(AppComponent appComponent);

        InfoStatisticsComponent build();
    }
}
