package com.squareup.ui.market.components

/** Names shared by the dropdown buttons. */
public object MarketDropdownButton {
  /** Whether the dropdown of a dropdown button is shown. */
  public enum class DropdownState {
    Open,
    Closed;

    /** The other state: a click on the button toggles between open and closed. */
    public operator fun not(): DropdownState = if (this == Open) Closed else Open
  }
}
