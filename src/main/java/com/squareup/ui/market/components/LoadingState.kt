package com.squareup.ui.market.components

/**
 * The state a [MarketRadialActivityIndicator] shows: still [Loading], or [Completed] with a success
 * or an error.
 */
public sealed class LoadingState {
  public object Loading : LoadingState()

  public sealed class Completed : LoadingState() {
    public object Success : Completed()

    public object Error : Completed()

    public fun isSuccess(): Boolean = this is Success
  }
}
