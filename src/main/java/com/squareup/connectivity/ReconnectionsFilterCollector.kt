package com.squareup.connectivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [InternetState.CONNECTED] values of an [InternetState] flow on to [downstream], so
 * that collectors react to reconnections and not to other state changes.
 */
internal class ReconnectionsFilterCollector<T>(private val downstream: FlowCollector<T>) :
  FlowCollector<T> {

  override suspend fun emit(value: T) {
    // Throws ClassCastException if a value is not an InternetState; every state other than
    // CONNECTED is dropped.
    if ((value as InternetState) == InternetState.CONNECTED) {
      downstream.emit(value)
    }
  }
}
