package com.squareup.metron.events

/**
 * The kind of user action an [ActionEvent.Action] records.
 */
public enum class MetronActionType {
  TapAction,
}
