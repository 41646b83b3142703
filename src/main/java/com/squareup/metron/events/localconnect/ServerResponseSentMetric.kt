/*
 * Local connect metric recording a response's text, code, size and time in milliseconds, tied to
 * an application, call and route.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ServerResponseSentMetric(
    val applicationId: String,
    val callId: String,
    val route: String,
    val responseText: String,
    val responseCode: Int,
    val responseSize: Long,
    val responseTimeMillis: Long
) : Metric(Team.LOCAL_CONNECT)
