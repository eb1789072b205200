/*
 * Activity-scoped graph for QueryToolsActivity that combines QueryToolsModule, AppComponent's
 * exposed bindings and the bound QueryToolsContract.View.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.QueryToolsModule;
import com.beldenix.www.mvp.contract.QueryToolsContract;
import com.beldenix.www.mvp.ui.activity.QueryToolsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 查询助手
 */
@ActivityScope
@Component(modules = QueryToolsModule.class, dependencies = AppComponent.class)
public interface QueryToolsComponent {
    void inject(QueryToolsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QueryToolsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both setters were called.
         */
        QueryToolsComponent build();
    }
}
