package com.squareup.cardreaders.workflow

import javax.inject.Qualifier

/** The CoroutineContext of the one thread the reader workflows run on, when they run off main. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CardreaderSingleThreadContext
