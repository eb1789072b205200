/*
 * Gives BrokenLineFragment a fragment-scoped Dagger graph: the view and AppComponent go into the
 * builder, build() assembles BrokenLineModule's bindings, and inject() sets the fragment's fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.BrokenLineModule;
import com.beldenix.www.mvp.contract.BrokenLineContract;
import com.beldenix.www.mvp.ui.fragment.BrokenLineFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 正码/特码历史
 */
@FragmentScope
@Component(modules = BrokenLineModule.class, dependencies = AppComponent.class)
public interface BrokenLineComponent {
    void inject(BrokenLineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BrokenLineContract.View view);

        Builder appComponent(AppComponent appComponent);

        BrokenLineComponent build();
    }
}
