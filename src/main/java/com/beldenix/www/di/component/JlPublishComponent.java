/*
 * Dagger component that gives JlPublishActivity its dependencies from JlPublishModule and
 * AppComponent in an activity scope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.JlPublishModule;
import com.beldenix.www.mvp.contract.JlPublishContract;
import com.beldenix.www.mvp.ui.activity.JlPublishActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 记录--发布帖子
 */
@ActivityScope
@Component(modules = JlPublishModule.class, dependencies = AppComponent.class)
public interface JlPublishComponent {
    void inject(JlPublishActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The JlPublishContract.View set here stays fixed for the component's lifetime; using a
         * different view needs a new component.
         */
        @BindsInstance
        Builder view(JlPublishContract.View view);

        Builder appComponent(AppComponent appComponent);

        JlPublishComponent build();
    }
}
