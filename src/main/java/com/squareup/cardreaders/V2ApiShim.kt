package com.squareup.cardreaders

/** Hands the readers of the logged-in scope to code that follows them, and takes them back. */
interface V2ApiShim {
  fun init(v2Cardreaders: Cardreaders)

  fun destroy()
}
