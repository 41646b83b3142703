package com.squareup.fullscreen

/** Switches the app's window in and out of full screen. */
interface FullScreenManager
