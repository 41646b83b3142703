/*
 * Supplies RealUsbHidStateMachineFactory instances to Dagger: get() resolves all three providers
 * at call time and hands the values to newInstance, so each call builds a new factory object.
 * create wraps the providers; newInstance builds straight from resolved values.
 */
package com.squareup.cardreader.usb

import com.squareup.usb.UsbManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Both contexts have the same type, so only argument order tells IO from main; swapping them still
 * compiles but runs the state machine's flow on the IO context.
 */
public class RealUsbHidStateMachineFactory_Factory(
  private val usbManager: Provider<UsbManager>,
  private val ioContext: Provider<CoroutineContext>,
  private val mainContext: Provider<CoroutineContext>
) : Factory<RealUsbHidStateMachineFactory> {
  public override fun `get`(): RealUsbHidStateMachineFactory =
      newInstance(usbManager.`get`(), ioContext.`get`(), mainContext.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      usbManager: Provider<UsbManager>,
      ioContext: Provider<CoroutineContext>,
      mainContext: Provider<CoroutineContext>
    ): RealUsbHidStateMachineFactory_Factory = RealUsbHidStateMachineFactory_Factory(usbManager,
        ioContext, mainContext)

    // Arguments pass through in the constructor's order: manager, IO context, then main context.
    @JvmStatic
    public fun newInstance(
      usbManager: UsbManager,
      ioContext: CoroutineContext,
      mainContext: CoroutineContext
    ): RealUsbHidStateMachineFactory = RealUsbHidStateMachineFactory(usbManager, ioContext,
        mainContext)
  }
}
