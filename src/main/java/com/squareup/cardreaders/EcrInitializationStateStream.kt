/*
 * Publishes where the embedded reader's initialization stands as a StateFlow. It starts at
 * NotStarted, each set replaces the current value, and collectors get the latest value.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Where the embedded reader's (ECR) initialization stands, for whoever shows it. */
interface EcrInitializationStateStream {
  val ecrInitializationState: StateFlow<EcrInitializationState>

  fun setEcrInitializationState(state: EcrInitializationState)

  sealed class EcrInitializationState {
    data object NotStarted : EcrInitializationState()

    data object FetchingEcrKey : EcrInitializationState()

    data object EcrInitialized : EcrInitializationState()

    data object EcrServerDenied : EcrInitializationState()

    data object EcrServerError : EcrInitializationState()
  }
}

/**
 * One instance per app scope, so every setter and every collector shares the same flow.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealEcrInitializationStateStream @Inject constructor() : EcrInitializationStateStream {
  private val state =
    MutableStateFlow<EcrInitializationStateStream.EcrInitializationState>(
      EcrInitializationStateStream.EcrInitializationState.NotStarted
    )

  /**
   * A read-only view, so collectors can change the state only through setEcrInitializationState.
   */
  override val ecrInitializationState: StateFlow<EcrInitializationStateStream.EcrInitializationState> =
    state.asStateFlow()

  override fun setEcrInitializationState(
    state: EcrInitializationStateStream.EcrInitializationState
  ) {
    // A StateFlow skips a value equal to the current one, so setting the same state twice emits
    // nothing new.
    this.state.value = state
  }
}
