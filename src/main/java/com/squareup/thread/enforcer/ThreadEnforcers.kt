package com.squareup.thread.enforcer

/** A [ThreadEnforcer] that confines calls to [thread]. */
fun ThreadEnforcer(thread: Thread): ThreadEnforcer = object : ThreadEnforcer {
  override val threadName: String = thread.name

  override val isTargetThread: Boolean
    get() = Thread.currentThread() == thread
}
