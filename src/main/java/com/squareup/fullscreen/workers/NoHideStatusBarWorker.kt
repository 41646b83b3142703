package com.squareup.fullscreen.workers

import javax.inject.Inject

/** For an app that never hides the status bar. */
class NoHideStatusBarWorker @Inject constructor() : HideStatusBarWorker
