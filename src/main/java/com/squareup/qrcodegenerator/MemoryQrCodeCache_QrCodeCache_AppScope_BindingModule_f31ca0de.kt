package com.squareup.qrcodegenerator

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or reads QrCodeCache,
 * so it binds nothing.
 */
@Module
@ContributesTo(AppScope::class)
public interface MemoryQrCodeCache_QrCodeCache_AppScope_BindingModule_f31ca0de
