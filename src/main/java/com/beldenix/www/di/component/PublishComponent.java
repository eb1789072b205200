/*
 * Wires PublishActivity to PublishModule and AppComponent, taking the activity's view as a bound
 * instance the module's bindings can use.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.PublishModule;
import com.beldenix.www.mvp.contract.PublishContract;
import com.beldenix.www.mvp.ui.activity.PublishActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发布 / 编辑发现
 */
@ActivityScope
@Component(modules = PublishModule.class, dependencies = AppComponent.class)
public interface PublishComponent {
    void inject(PublishActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PublishComponent.Builder view(PublishContract.View view);

        PublishComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless view and appComponent were both set.
         */
        PublishComponent build();
    }
}
