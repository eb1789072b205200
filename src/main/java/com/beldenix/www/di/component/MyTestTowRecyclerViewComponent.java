/*
 * Builds the graph for MyTestTowRecyclerViewActivity from MyTestTowRecyclerViewModule and
 * AppComponent; the activity supplies its own view through view() before build().
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MyTestTowRecyclerViewModule;
import com.beldenix.www.mvp.contract.MyTestTowRecyclerViewContract;
import com.beldenix.www.mvp.ui.activity.MyTestTowRecyclerViewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 购彩大厅
 */
@ActivityScope
@Component(modules = MyTestTowRecyclerViewModule.class, dependencies = AppComponent.class)
public interface MyTestTowRecyclerViewComponent {
    void inject(MyTestTowRecyclerViewActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyTestTowRecyclerViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyTestTowRecyclerViewComponent build();
    }
}
