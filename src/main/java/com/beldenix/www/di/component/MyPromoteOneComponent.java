/*
 * Injects MyPromoteOneActivity from MyPromoteOneModule and AppComponent, with the view bound
 * through the builder rather than a module.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MyPromoteOneModule;
import com.beldenix.www.mvp.contract.MyPromoteOneContract;
import com.beldenix.www.mvp.ui.activity.MyPromoteOneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to this component instance, so they live exactly as long as
 * whoever holds the built component keeps it.
 */
@ActivityScope
@Component(modules = MyPromoteOneModule.class, dependencies = AppComponent.class)
public interface MyPromoteOneComponent {
    void inject(MyPromoteOneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyPromoteOneComponent.Builder view(MyPromoteOneContract.View view);

        MyPromoteOneComponent.Builder appComponent(AppComponent appComponent);

        MyPromoteOneComponent build();
    }
}
