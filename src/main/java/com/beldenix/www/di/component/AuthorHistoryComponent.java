/*
 * Injection graph for AuthorHistoryActivity, built from AuthorHistoryModule plus AppComponent,
 * with ActivityScope objects tied to the component's lifetime.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.AuthorHistoryModule;
import com.beldenix.www.mvp.contract.AuthorHistoryContract;
import com.beldenix.www.mvp.ui.activity.AuthorHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 作者历史发现
 */
@ActivityScope
@Component(modules = AuthorHistoryModule.class, dependencies = AppComponent.class)
public interface AuthorHistoryComponent {
    void inject(AuthorHistoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AuthorHistoryComponent.Builder view(AuthorHistoryContract.View view);

        AuthorHistoryComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was not set first.
         */
        AuthorHistoryComponent build();
    }
}
