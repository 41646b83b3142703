package com.squareup.squarewave.wav

import javax.inject.Qualifier

/** Qualifies the sample rate (Hz) of the audio played to the reader. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OutputSampleRate
