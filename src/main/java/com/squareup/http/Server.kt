package com.squareup.http

/** The server that Retrofit calls go to. */
interface Server {
  /** The base URL; it ends in "/". */
  val url: String
}
