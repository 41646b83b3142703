package com.squareup.cardreaders

/**
 * Which part of a reader's state changed in a [Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated].
 */
enum class WhatChanged {
  /** Disconnected, searching, connecting or connected (or the kind of connected reader). */
  CONNECTION_STATE,
  READINESS,
  READER_ERROR,
  FIRMWARE_UPDATE,
  BATTERY,
  CARD_PRESENCE,
  NICKNAME,
  OTHER,
}
