package com.squareup.fullscreen

import javax.inject.Inject

/** For an app that stays out of full screen. */
class NoopFullScreenManager @Inject constructor() : FullScreenManager
