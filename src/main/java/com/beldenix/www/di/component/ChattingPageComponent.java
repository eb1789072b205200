/*
 * Wires ChattingPageFragment to ChattingPageModule and AppComponent inside a fragment-scoped
 * Dagger graph.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.ChattingPageModule;
import com.beldenix.www.mvp.contract.ChattingPageContract;
import com.beldenix.www.mvp.ui.fragment.ChattingPageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 聊天室-会话
 */
@FragmentScope
@Component(modules = ChattingPageModule.class, dependencies = AppComponent.class)
public interface ChattingPageComponent {
    /**
     * Scoped bindings made for this fragment live as long as the component object returned by
     * build(); building a new component yields fresh instances.
     */
    void inject(ChattingPageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChattingPageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChattingPageComponent build();
    }
}
