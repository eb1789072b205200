/*
 * ActivityScope component that injects MyPromoteActivity using MyPromoteModule, AppComponent and
 * the MyPromoteContract.View handed to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MyPromoteModule;
import com.beldenix.www.mvp.contract.MyPromoteContract;
import com.beldenix.www.mvp.ui.activity.MyPromoteActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的推广
 */
@ActivityScope
@Component(modules = MyPromoteModule.class, dependencies = AppComponent.class)
public interface MyPromoteComponent {
    void inject(MyPromoteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyPromoteContract.View view);

        /**
         * Gives this graph the application-wide bindings AppComponent exposes; leaving it unset
         * makes build() throw.
         */
        Builder appComponent(AppComponent appComponent);

        MyPromoteComponent build();
    }
}
