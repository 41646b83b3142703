package com.squareup.wavpool.swipe

import javax.inject.Qualifier

/** Qualifies the executor that one reader's recorded samples are decoded on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DecoderExecutor
