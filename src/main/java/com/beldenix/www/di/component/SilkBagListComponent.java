/*
 * Dagger component for the SilkBag list activity. It reuses SilkBagModule and
 * SilkBagContract.View, so the list screen shares the SilkBag screen's model binding and view
 * contract but gets its own activity-scoped graph.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SilkBagModule;
import com.beldenix.www.mvp.contract.SilkBagContract;
import com.beldenix.www.mvp.ui.activity.SilkBagListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 锦囊
 */
@ActivityScope
@Component(modules = SilkBagModule.class, dependencies = AppComponent.class)
public interface SilkBagListComponent {
    void inject(SilkBagListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SilkBagContract.View view);

        Builder appComponent(AppComponent appComponent);

        SilkBagListComponent build();
    }
}
