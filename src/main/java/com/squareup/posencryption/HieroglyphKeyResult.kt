package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint

/**
 * Output of [HieroglyphKeyWorkflow]: the key is ready, is being refreshed, or could not be had.
 */
sealed class HieroglyphKeyResult {
  /**
   * A key is held and PIN data can be encrypted.
   */
  data object HieroglyphKeyReady : HieroglyphKeyResult()

  /**
   * The key expired and a new one is being fetched; nothing can be encrypted until it is ready.
   */
  data object HieroglyphKeyRefreshing : HieroglyphKeyResult()

  sealed class HieroglyphKeyFetchError : HieroglyphKeyResult() {
    /**
     * The server refused to give this device a key, with a hint at what the user can do and a
     * localized title and description to show.
     */
    data class ServerDenied(
      val uxHint: UserExperienceHint,
      val localizedTitle: String?,
      val localizedDescription: String?
    ) : HieroglyphKeyFetchError()

    /**
     * The server could not be reached or failed.
     */
    data object ServerError : HieroglyphKeyFetchError()
  }
}
