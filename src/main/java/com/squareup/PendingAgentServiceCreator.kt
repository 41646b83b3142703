package com.squareup

/**
 * Makes services for an app engine that is not running yet: their requests carry that engine's
 * User-Agent.
 */
interface PendingAgentServiceCreator {
  /** The implementation of [clazz] (an interface) whose requests carry [userAgent]. */
  fun <T> createService(
    clazz: Class<T>,
    userAgent: String
  ): T
}
