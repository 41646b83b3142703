package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.workflow1.HandlerBox1

/**
 * Returns a new empty HandlerBox1 for ReaderInfo on every call, so callers never share one box.
 */
internal object RenderHandlerBox2 : () -> HandlerBox1<ReaderInfo> {

  override operator fun invoke(): HandlerBox1<ReaderInfo> = HandlerBox1()
}
