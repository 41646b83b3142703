// Stands in for the Play Integrity wrapper over Google's Play Integrity API (the service can't be had here).
package com.squareup.playintegritywrapper

/**
 * Runs Play Integrity requests. Without the service there is nothing to warm up, so a warm-up
 * returns at once.
 */
class PlayIntegrityRunner {
  suspend fun warmupWithRequest() = Unit
}
