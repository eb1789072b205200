/*
 * Declares the socket dependency-injection component in activity scope. It takes model bindings
 * from SocketModule and further bindings from AppComponent.
 */
package com.beldenix.www.app.service;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
  modules = SocketModule.class,
  dependencies = AppComponent.class
)

public interface SocketComponent {
  void inject(BackService service);

  @Component.Builder
  interface Builder {
    /**
     * Puts the given view instance into the graph, so it can be injected as SocketConnect.View.
     */
    @BindsInstance
    Builder view(SocketConnect.View view);
    Builder appComponent(AppComponent appComponent);
    SocketComponent build();
  }
}
