package com.squareup.datadog.plugin

import com.squareup.navigation.log.JsonSerializableScreenLogDetails

/**
 * No screen view was started yet, so there is none to stop.
 */
internal val NO_PREVIOUS_SCREEN: JsonSerializableScreenLogDetails? = null
