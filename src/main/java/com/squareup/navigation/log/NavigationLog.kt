package com.squareup.navigation.log

/** A move to a new screen, described by [destinationLogDetails]. */
data class NavigationLog(val destinationLogDetails: ScreenLogDetails)
