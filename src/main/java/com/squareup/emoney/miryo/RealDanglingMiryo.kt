/*
 * Stores the connection and transaction ids of the last miryo as two string entries; a write
 * overwrites both and a clear removes both.
 */
package com.squareup.emoney.miryo

import android.content.SharedPreferences
import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Keeps the last miryo in a preferences file, so it is still there after the app restarts.
 */
@ContributesBinding(LoggedInScope::class)
class RealDanglingMiryo @Inject constructor(
  @DanglingMiryoPreferences private val preferences: SharedPreferences
) : DanglingMiryoV2 {
  override fun writeLastMiryo(connectionId: String, transactionId: String) {
    // Both keys go in one edit, so they are saved together; apply() persists them in the
    // background after the call returns.
    preferences.edit()
      .putString(CONNECTION_ID, connectionId)
      .putString(TRANSACTION_ID, transactionId)
      .apply()
  }

  override fun clearLastMiryo() {
    // Removing keys that are absent changes nothing, so a clear with no miryo stored is harmless.
    preferences.edit()
      .remove(CONNECTION_ID)
      .remove(TRANSACTION_ID)
      .apply()
  }

  private companion object {
    const val CONNECTION_ID = "last_miryo_connection_id"
    const val TRANSACTION_ID = "last_miryo_transaction_id"
  }
}
