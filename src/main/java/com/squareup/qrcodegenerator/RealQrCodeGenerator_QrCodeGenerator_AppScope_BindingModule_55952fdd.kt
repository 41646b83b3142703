package com.squareup.qrcodegenerator

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or calls
 * QrCodeGenerator, so it binds nothing.
 */
@Module
@ContributesTo(AppScope::class)
public interface RealQrCodeGenerator_QrCodeGenerator_AppScope_BindingModule_55952fdd
