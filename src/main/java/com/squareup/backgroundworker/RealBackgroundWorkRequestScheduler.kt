package com.squareup.backgroundworker

import javax.inject.Inject

/** The [BackgroundWorkRequestScheduler] of the app. */
class RealBackgroundWorkRequestScheduler @Inject constructor() : BackgroundWorkRequestScheduler
