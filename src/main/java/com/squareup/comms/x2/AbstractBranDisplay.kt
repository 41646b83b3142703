package com.squareup.comms.x2

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * A screen of the X2 `bran` app. [ScreenDataT] is what this process sends to show it and
 * [ViewEventT] what `bran` sends back; the two adapters turn them into and out of the bytes that
 * cross the serialization boundary.
 */
abstract class AbstractBranDisplay<ScreenDataT : Message<*, *>, ViewEventT : Message<*, *>>(
  private val screenDataAdapter: ProtoAdapter<ScreenDataT>,
  private val viewEventAdapter: ProtoAdapter<ViewEventT>,
) {
  /** Names this display; the class name, so it is the same in both processes. */
  val key: String = javaClass.name

  fun serializeData(screenData: ScreenDataT): ByteString =
    screenDataAdapter.encode(screenData).toByteString()

  fun deserializeEvent(viewEvent: ByteString): ViewEventT = viewEventAdapter.decode(viewEvent)
}
