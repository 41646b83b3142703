package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.OpaqueBranMessage

/**
 * The view event proto of this display is not declared in this code, so it travels as an
 * [OpaqueBranMessage].
 */
object CcpaDisplay : AbstractBranDisplay<CcpaDisplayRequest, OpaqueBranMessage>(
  CcpaDisplayRequest.ADAPTER,
  OpaqueBranMessage.ADAPTER
)
