package com.squareup.util.bitmap

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or calls
 * BitmapConverter, so it binds nothing.
 */
@Module
@ContributesTo(AppScope::class)
public interface RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a
