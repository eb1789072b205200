/*
 * Serves two activities, ProvideHelpActivity and DailyHelpDetailActivity, from one
 * ProvideHelpModule plus AppComponent graph, built around the single ProvideHelpContract.View
 * given to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ProvideHelpModule;
import com.beldenix.www.mvp.contract.ProvideHelpContract;
import com.beldenix.www.mvp.ui.activity.DailyHelpDetailActivity;
import com.beldenix.www.mvp.ui.activity.ProvideHelpActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProvideHelpModule.class, dependencies = AppComponent.class)
public interface ProvideHelpComponent {
    void inject(ProvideHelpActivity activity);

    /**
     * DailyHelpDetailActivity is injected from the same graph, so its dependencies see whichever
     * ProvideHelpContract.View was passed to view(), since the component holds only one.
     */
    void inject(DailyHelpDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ProvideHelpComponent.Builder view(ProvideHelpContract.View view);

        ProvideHelpComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent set before it is called.
         */
        ProvideHelpComponent build();
    }
}
