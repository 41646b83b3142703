/*
 * App-scoped module that exposes AndroidHeadsetConnectionListener as the HeadsetConnectionListener
 * binding. Consumers of the interface receive the broadcast-backed listener.
 */
package com.squareup.headset

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object RealCardreaderHeadsetModule {
  @Provides
  fun headsetConnectionListener(
    androidListener: AndroidHeadsetConnectionListener
  ): HeadsetConnectionListener = androidListener
}
