/*
 * Dagger component for UserLevelActivity that merges UserLevelModule with AppComponent's exposed
 * bindings and the view passed to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.UserLevelModule;
import com.beldenix.www.mvp.contract.UserLevelContract;
import com.beldenix.www.mvp.ui.activity.UserLevelActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 会员等级
 */

@ActivityScope
@Component(modules = UserLevelModule.class, dependencies = AppComponent.class)
public interface UserLevelComponent {
    void inject(UserLevelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserLevelContract.View view);

        /**
         * AppComponent is a component dependency, not a parent of a subcomponent: only the types
         * it explicitly exposes reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        UserLevelComponent build();
    }
}
