/*
 * Supplies okio's empty ByteString constant each time it is invoked.
 */
package com.squareup.container

import okio.ByteString

/* ktlint-disable no-multi-spaces */

/**
 * Supplies [ByteString.EMPTY].
 */
private object EmptyByteString : () -> ByteString {
  override fun invoke() = ByteString.EMPTY
}
