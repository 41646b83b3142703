package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.ms.MsFactory
import com.squareup.ms.NativeAppFunctionStatusListener
import javax.inject.Inject

/**
 * Whether Minesweeper has disabled the app's functions, which revokes the secure session of
 * every reader. One state is shared by the readers of the app.
 */
@SingleIn(AppScope::class)
class SecureSessionRevocationState @Inject constructor() {
  @Volatile
  var isRevoked: Boolean = false
    internal set
}

/**
 * Revokes the reader's secure session while Minesweeper keeps the app's functions disabled: the
 * pos is told that the session is invalid. It listens from its creation until its reset.
 */
class SecureSessionRevocationFeatureV2(
  private val posSender: SendsToPos<ReaderOutput>,
  private val msFactory: MsFactory,
  private val globalRevocationState: SecureSessionRevocationState
) : NativeAppFunctionStatusListener, CanReset {
  @Volatile
  private var revokedForThisReader: Boolean = false

  init {
    msFactory.minesweeper?.addStatusListener(this)
  }

  override fun onStatusChanged(disabled: Boolean) {
    val wasRevoked = revokedForThisReader
    revokedForThisReader = disabled
    globalRevocationState.isRevoked = disabled
    if (disabled && !wasRevoked) {
      posSender.sendResponseToPos(SecureSessionFeatureOutput.OnSessionInvalid)
    }
  }

  override fun resetIfInitialized() {
    msFactory.minesweeper?.removeStatusListener(this)
  }
}
