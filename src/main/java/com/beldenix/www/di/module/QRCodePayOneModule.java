/*
 * Dagger module that resolves requests for QRCodePayOneContract.Model to QRCodePayOneModel through
 * a @Binds alias, with no factory code here.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.QRCodePayOneContract;
import com.beldenix.www.mvp.model.QRCodePayOneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QRCodePayOneModule {

    @Binds
    abstract QRCodePayOneContract.Model bindQRCodePayOneModel(QRCodePayOneModel model);
}
