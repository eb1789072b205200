/*
 * Dagger component for UpdateTransPwdActivity: the builder takes the view and the AppComponent,
 * and build() yields a graph that fills the activity's injected fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.UpdateTransPwdModule;
import com.beldenix.www.mvp.contract.UpdateTransPwdContract;
import com.beldenix.www.mvp.ui.activity.UpdateTransPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UpdateTransPwdModule.class, dependencies = AppComponent.class)
public interface UpdateTransPwdComponent {
    void inject(UpdateTransPwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UpdateTransPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view(...) or appComponent(...) was never called.
         */
        UpdateTransPwdComponent build();
    }
}
