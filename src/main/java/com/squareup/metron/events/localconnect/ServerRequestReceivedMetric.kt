package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Server received an HTTP request.
 */
data class ServerRequestReceivedMetric(
    val applicationId: String,
    val callId: String,
    val route: String,
    val headers: Map<String, String>,
    val queryParameters: Map<String, String>,
    val pathParameters: Map<String, String>,
    val requestSize: Long
) : Metric(Team.LOCAL_CONNECT)
