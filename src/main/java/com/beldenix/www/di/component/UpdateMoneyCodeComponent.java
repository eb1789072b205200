/*
 * Builds the Dagger graph for UpdateMoneyCodeActivity from UpdateMoneyCodeModule plus what
 * AppComponent exposes, with the activity's view bound in by the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.UpdateMoneyCodeModule;
import com.beldenix.www.mvp.contract.UpdateMoneyCodeContract;
import com.beldenix.www.mvp.ui.activity.UpdateMoneyCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 修改资金密码
 */


@ActivityScope
@Component(modules = UpdateMoneyCodeModule.class, dependencies = AppComponent.class)
public interface UpdateMoneyCodeComponent {
    void inject(UpdateMoneyCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UpdateMoneyCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        UpdateMoneyCodeComponent build();
    }
}
