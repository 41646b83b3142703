package com.squareup.comms.x2

import com.squareup.container.Loggable
import com.squareup.container.inversion.BuyerScreen
import com.squareup.wire.Message
import com.squareup.workflow1.ui.Screen
import okio.ByteString

/**
 * A [Screen] that can be displayed as [BranDisplay] by the X2 `bran` app. This
 * interface also defines all required conversions between its natural internal
 * representation as a rendering interface value and the types required at the
 * serialization boundary (exchange between this process and `bran`).
 */
interface BranDisplayAdapterViewRendering<
  RenderingT : BranDisplayAdapterViewRendering<
    RenderingT, BranDisplayScreenData, BranDisplayViewEvent
    >, BranDisplayScreenData : Message<*, *>, BranDisplayViewEvent : Message<*, *>
  > :
  Loggable,
  BuyerScreen,
  Screen {
  /**
   * The X2 [BranDisplay] that represents objects rendered by this property.
   */
  val branDisplay: AbstractBranDisplay<BranDisplayScreenData, BranDisplayViewEvent>

  // Anonymous or local display classes have no simple name, so the display's key stands in for it
  // in logs. Only the display type is logged, never the screen data.
  override fun toLogString(): String =
    branDisplay::class.simpleName ?: branDisplay.key

  /**
   * Converts a [RenderingT] object to simple [Message]
   */
  fun renderScreenData(rendering: RenderingT): BranDisplayScreenData

  /**
   * Converts a simple [Message] to the more complicated
   * [RenderingT] object, then invokes it
   */
  fun onViewEvent(rendering: RenderingT, viewEvent: BranDisplayViewEvent)

  // The cast is unchecked and holds only when the implementing class is itself its RenderingT. If
  // it is not, the failure surfaces inside renderScreenData, not on this line.
  @Suppress("UNCHECKED_CAST")
  fun asScreenDataByteString(): ByteString =
    branDisplay.serializeData(renderScreenData(this as RenderingT))

  // The bytes are decoded by this rendering's own display, so they must come from the same display
  // type's event serialization.
  @Suppress("UNCHECKED_CAST")
  fun receiveViewEventByteString(viewEvent: ByteString) {
    onViewEvent(this as RenderingT, branDisplay.deserializeEvent(viewEvent))
  }

  // The class name is mixed in so renderings of different classes with equal screen data usually
  // hash differently. The sum wraps on Int overflow, and equal results do not prove equal
  // renderings. The screen data is built afresh on each call.
  @Suppress("UNCHECKED_CAST")
  fun renderingScreenDataHashcode(): Int =
    this.javaClass.simpleName.hashCode() + renderScreenData(this as RenderingT).hashCode()
}
