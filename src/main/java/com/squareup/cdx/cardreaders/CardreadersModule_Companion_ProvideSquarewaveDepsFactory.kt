/*
 * Dagger factory that builds a ParentComponent from six injected dependencies. Each call to get
 * resolves all six providers and passes the values to CardreadersModule.provideSquarewaveDeps. A
 * null result is rejected. The companion offers create, which only wraps the providers, and a
 * static provideSquarewaveDeps that callers can use without a factory instance.
 */
package com.squareup.cdx.cardreaders

import android.app.Application
import android.telephony.TelephonyManager
import com.squareup.badbus.BadEventSink
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.squarewave.library.SquarewaveLibraryComponent.ParentComponent
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.SwipeBus
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
        "unchecked",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CardreadersModule_Companion_ProvideSquarewaveDepsFactory(
  private val swipeBus: Provider<SwipeBus>,
  private val badEventSink: Provider<BadEventSink>,
  private val application: Provider<Application>,
  private val mainThread: Provider<MainThread>,
  private val telephonyManager: Provider<TelephonyManager>,
  private val headsetConnectionListener: Provider<HeadsetConnectionListener>
) : Factory<ParentComponent> {
  /**
   * Every call resolves all six providers again and builds a new ParentComponent. Nothing is
   * cached here, so whether the dependencies are shared depends only on how each Provider is
   * scoped.
   */
  public override fun `get`(): ParentComponent = provideSquarewaveDeps(swipeBus.get(),
      badEventSink.get(), application.get(), mainThread.get(), telephonyManager.get(),
      headsetConnectionListener.get())

  public companion object {
    // Stores the providers without resolving or checking them, so a bad provider only fails later,
    // when get is called.
    @JvmStatic
    public fun create(
      swipeBus: Provider<SwipeBus>,
      badEventSink: Provider<BadEventSink>,
      application: Provider<Application>,
      mainThread: Provider<MainThread>,
      telephonyManager: Provider<TelephonyManager>,
      headsetConnectionListener: Provider<HeadsetConnectionListener>
    ): CardreadersModule_Companion_ProvideSquarewaveDepsFactory =
        CardreadersModule_Companion_ProvideSquarewaveDepsFactory(swipeBus, badEventSink, application,
        mainThread, telephonyManager, headsetConnectionListener)

    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null, so callers never receive a null ParentComponent.
    @JvmStatic
    public fun provideSquarewaveDeps(
      swipeBus: SwipeBus,
      badEventSink: BadEventSink,
      application: Application,
      mainThread: MainThread,
      telephonyManager: TelephonyManager,
      headsetConnectionListener: HeadsetConnectionListener
    ): ParentComponent = Preconditions.checkNotNull(CardreadersModule.provideSquarewaveDeps(swipeBus,
        badEventSink, application, mainThread, telephonyManager, headsetConnectionListener),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
