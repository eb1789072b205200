/*
 * Injects MyPromoteTwoActivity from MyPromoteTwoModule bindings, the AppComponent dependency and a
 * MyPromoteTwoContract.View bound on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MyPromoteTwoModule;
import com.beldenix.www.mvp.contract.MyPromoteTwoContract;
import com.beldenix.www.mvp.ui.activity.MyPromoteTwoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyPromoteTwoModule.class, dependencies = AppComponent.class)
public interface MyPromoteTwoComponent {
    void inject(MyPromoteTwoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyPromoteTwoComponent.Builder view(MyPromoteTwoContract.View view);

        MyPromoteTwoComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was skipped.
         */
        MyPromoteTwoComponent build();
    }
}
