package com.squareup.posencryption

/**
 * Holds the key that software-entered PINs are encrypted with, fetched from the server.
 */
interface HieroglyphKeyProvider {
  /**
   * The key in force, or null when none is held or it has expired.
   */
  fun currentKey(): HieroglyphKey?

  /**
   * Fetches a key from the server, unless one is held and [forceFetch] is false. Returns
   * [HieroglyphKeyResult.HieroglyphKeyReady] once a key is held.
   */
  suspend fun fetchKey(forceFetch: Boolean): HieroglyphKeyResult
}
