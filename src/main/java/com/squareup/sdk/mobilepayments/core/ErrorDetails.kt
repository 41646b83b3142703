package com.squareup.sdk.mobilepayments.core

/**
 * One error returned by the server: its [category] and [code] (the names of the server's error
 * enums), a readable [detail] and the request [field] it concerns, when any.
 */
data class ErrorDetails(
  val category: String,
  val code: String,
  val detail: String?,
  val field: String?,
)
