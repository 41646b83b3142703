package com.squareup.http

import com.squareup.protos.common.Header

/** The headers that describe this device and app on every request to the server. */
interface SquareHeaders {
  /** A new list of the headers, read afresh; the caller may add to it. */
  fun createMutableHeaderList(): MutableList<Header>
}
