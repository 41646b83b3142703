package com.squareup.sdk.mobilepayments.payment.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import logcat.LogPriority
import logcat.logcat

@SingleIn(AppScope::class)
class ApplicationStateObserver
constructor(lifecycle: Lifecycle) : DefaultLifecycleObserver {
  // Injected constructor that observes the process lifecycle.
  @Inject
  constructor() : this(ProcessLifecycleOwner.get().lifecycle)

  // With no replay, a collector sees only transitions that happen after it subscribes. With no
  // subscribers, emissions are dropped. The single extra slot lets tryEmit succeed without
  // suspending while one collector lags.
  private val applicationStateFlow = MutableSharedFlow<State>(
      extraBufferCapacity = 1,
      replay = 0
  )

  enum class State {
    PAUSED, RESUMED
  }
  init {
    // Add observer after other fields are initialized - otherwise, it's possible for the
    // observation of an app backgrounding to cause an uninitialized var to be read.
    lifecycle.addObserver(this)
  }

  val backgroundedState: Flow<State>
    get() = applicationStateFlow

  override fun onPause(owner: LifecycleOwner) {
    logcat(LogPriority.DEBUG) { "onPause notification" }
    // Lifecycle callbacks cannot suspend, so tryEmit is used. It returns false and drops the state
    // if the slot is still full.
    applicationStateFlow.tryEmit(State.PAUSED)
  }

  override fun onResume(owner: LifecycleOwner) {
    logcat(LogPriority.DEBUG) { "onResume notification" }
    applicationStateFlow.tryEmit(State.RESUMED)
  }
}
