package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.OpaqueBranMessage

/**
 * The screen data proto of this display is not declared in this code, so it travels as an
 * [OpaqueBranMessage].
 */
object CashAppLocalSignupSelectionDisplay : AbstractBranDisplay<OpaqueBranMessage, CashAppLocalSignupSelectionDisplayResponse>(
  OpaqueBranMessage.ADAPTER,
  CashAppLocalSignupSelectionDisplayResponse.ADAPTER
)
