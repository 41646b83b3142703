/*
 * Holds the default message and trace id providers, plus the API key pairs for auth and
 * dropped-log events.
 */
package com.squareup.cdp

import java.util.UUID

internal val DEFAULT_MESSAGE_ID_PROVIDER = { UUID.randomUUID().toString() }
/**
 * Derives the trace id from the message id, so "abc" becomes "abc-trace".
 */
internal val DEFAULT_TRACE_ID_PROVIDER = { messageId: String -> "$messageId-trace" }

val CDP_AUTH_API_KEYS = ApiKeys(
    prodApiKey = "<CDP_AUTH_PROD_API_KEY>",
    stagingApiKey = "<CDP_AUTH_STAGING_API_KEY>")

val CDP_DROPPED_LOGS_EVENT_API_KEYS = ApiKeys(
    prodApiKey = "<CDP_DROPPED_LOGS_PROD_API_KEY>",
    stagingApiKey = "<CDP_DROPPED_LOGS_STAGING_API_KEY>")
