package com.squareup.tmn

/**
 * The points of a TMN (e-money) payment whose times are recorded by [TmnTimings].
 */
enum class What {
  WORKFLOW_STARTING_PAYMENT_ON_READER,
  WORKFLOW_ON_SERVER_SUCCESS,
  WORKFLOW_ON_SERVER_FAILED,
}
