package com.squareup.securetouch

import mortar.Scoped

/**
 *  Scoped holder of the current [secureTouchMode], which can be reset via [reset].
 */
interface CurrentSecureTouchMode : Scoped {
  /**
   * Read this when it is needed instead of caching it, because reset can change it.
   */
  val secureTouchMode: SecureTouchMode
  fun reset()
}
