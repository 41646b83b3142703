package com.squareup.backgroundworker

/** Schedules background work requests. */
interface BackgroundWorkRequestScheduler
