package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.OpaqueBranMessage

/**
 * The protos of this display are not declared in this code, so its screen data and view events
 * travel as [OpaqueBranMessage]s.
 */
object PickTipDisplay : AbstractBranDisplay<OpaqueBranMessage, OpaqueBranMessage>(
  OpaqueBranMessage.ADAPTER,
  OpaqueBranMessage.ADAPTER
)
