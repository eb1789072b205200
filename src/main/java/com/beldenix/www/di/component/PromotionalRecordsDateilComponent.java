/*
 * Activity-scoped graph for PromotionalRecordsDateilActivity that joins
 * PromotionalRecordsDateilModule with AppComponent and the view set on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.PromotionalRecordsDateilModule;
import com.beldenix.www.mvp.contract.PromotionalRecordsDateilContract;
import com.beldenix.www.mvp.ui.activity.PromotionalRecordsDateilActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PromotionalRecordsDateilModule.class, dependencies = AppComponent.class)
public interface PromotionalRecordsDateilComponent {
    void inject(PromotionalRecordsDateilActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PromotionalRecordsDateilComponent.Builder view(PromotionalRecordsDateilContract.View view);

        PromotionalRecordsDateilComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were both supplied.
         */
        PromotionalRecordsDateilComponent build();
    }
}
