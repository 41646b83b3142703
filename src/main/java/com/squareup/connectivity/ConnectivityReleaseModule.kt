package com.squareup.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import dagger.Binds
import dagger.Module
import dagger.Provides

/** Binds the connectivity monitor of release builds: the one that follows the device's network. */
@Module
abstract class ConnectivityReleaseModule {
  @Binds
  abstract fun bindConnectivityMonitor(real: RealConnectivityMonitor): ConnectivityMonitor

  companion object {
    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
      application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }
}
