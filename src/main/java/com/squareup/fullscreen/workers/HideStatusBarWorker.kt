package com.squareup.fullscreen.workers

/** Hides the status bar while a screen asks for it. */
interface HideStatusBarWorker
