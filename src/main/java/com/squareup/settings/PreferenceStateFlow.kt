/*
 * Wraps an Rx preference as a StateFlow that holds no state of its own and needs no coroutine
 * scope. Equal consecutive values from the preference's observable are dropped, as a StateFlow's
 * collectors expect.
 */
package com.squareup.settings

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * The preference as a [StateFlow]: [StateFlow.value] reads the stored value, and collecting emits
 * it and each change.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
fun <T : Any> Preference<T>.asStateFlow(): StateFlow<T> {
  val preference = this
  return object : StateFlow<T> {
    override val value: T
      get() = preference.get()

    override val replayCache: List<T>
      get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
      preference.asObservable().asFlow().distinctUntilChanged().collect(collector)
      // Reached only if the observable completes; throwing keeps the Nothing return type that a
      // StateFlow's collect demands.
      error("A preference's changes never complete.")
    }
  }
}
