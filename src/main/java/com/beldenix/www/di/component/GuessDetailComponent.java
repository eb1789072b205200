/*
 * Wires GuessDetailActivity through GuessDetailModule and AppComponent in an activity scope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.GuessDetailModule;
import com.beldenix.www.mvp.contract.GuessDetailContract;
import com.beldenix.www.mvp.ui.activity.GuessDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 幽默猜测详情
 */
@ActivityScope
@Component(modules = GuessDetailModule.class, dependencies = AppComponent.class)
public interface GuessDetailComponent {
    void inject(GuessDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Because the view is bound as an instance, presenters in the graph can receive
         * GuessDetailContract.View by constructor injection; this setter must be called before
         * build().
         */
        @BindsInstance
        Builder view(GuessDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GuessDetailComponent build();
    }
}
