package com.squareup.squarewave.wav

import javax.inject.Qualifier

/** Qualifies the sample rate (Hz) of the audio recorded from the microphone. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InputSampleRate
