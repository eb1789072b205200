/*
 * Binds SocketModel wherever SocketConnect.Model is requested.
 */
package com.beldenix.www.app.service;

import dagger.Binds;

@dagger.Module
public abstract class SocketModule {
    @Binds
    abstract SocketConnect.Model bindPushModel(SocketModel model);

}
