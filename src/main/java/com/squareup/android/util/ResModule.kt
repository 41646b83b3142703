package com.squareup.android.util

import android.app.Application
import com.squareup.util.Res
import dagger.Module
import dagger.Provides

/** The [Res] that reads the app's resources. */
@Module
object ResModule {
  @Provides
  fun provideRes(application: Application): Res = Res.RealRes(application.resources)
}
