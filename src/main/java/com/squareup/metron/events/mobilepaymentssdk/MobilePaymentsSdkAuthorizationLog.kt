/*
 * Declares file-private string constants naming Reader SDK authorization events: authorization
 * start, success, failure and deauthorization, plus account-status background refreshes,
 * account-status requests, feature-flag and mobile auth code request failures, and merchant key
 * problems. Because they are private and top-level, only code in this file can reference them.
 */
package com.squareup.metron.events.mobilepaymentssdk

private const val LOGIN_START = "Reader SDK Start Authorization"

private const val LOGOUT = "Reader SDK Authorization Deauthorized"

private const val LOGIN_FAIL = "Reader SDK Authorization Failure"

private const val LOGIN_SUCCESS = "Reader SDK Authorized"

private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_REQUESTED =
  "Reader SDK: Account Status: Background Refresh Requested"

private const val MOBILE_CODE_REQUEST_FAILED = "Reader SDK: Mobile Auth Code: Request Failed"

/**
 * Started and already-running are separate texts, so a refresh that overlaps a running one is
 * logged apart from a new one.
 */
private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_STARTED =
  "Reader SDK: Account Status: Background Refresh Started"

private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_ALREADY_RUNNING =
  "Reader SDK: Account Status: Background Refresh is already running"

private const val ACCOUNT_STATUS_LOGIN_REQUEST_STARTED =
  "Reader SDK: Account Status: Request during Login Started"

private const val ACCOUNT_STATUS_REQUEST_FAILED = "Reader SDK: Account Status: Request Failed"

private const val FEATURE_FLAGS_REQUEST_FAILED = "Reader SDK: GetFeatures: Request Failed"

private const val ACCOUNT_STATUS_REQUEST_SUCCESS = "Reader SDK: Account Status: Request Succeeded"

private const val INVALID_MERCHANT_KEY = "Reader SDK: Invalid or Expired Merchant Key"

private const val BAD_MERCHANT_KEY = "Reader SDK: Bad Merchant Key from Server"
