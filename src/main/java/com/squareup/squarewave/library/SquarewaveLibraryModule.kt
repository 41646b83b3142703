package com.squareup.squarewave.library

import com.squareup.cardreader.CardReaderScope
import com.squareup.dagger.SingleIn
import com.squareup.squarewave.AudioFilter
import com.squareup.squarewave.DcBlockingFilter
import com.squareup.wavpool.swipe.DecoderExecutor
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The pieces of a reader's audio graph that no other module gives. */
@Module
object SquarewaveLibraryModule {
  /**
   * One thread decodes the reader's samples in order. It ends when idle, so a reader's graph
   * that is dropped leaves no thread behind.
   */
  @Provides
  @SingleIn(CardReaderScope::class)
  @DecoderExecutor
  fun provideDecoderExecutor(): ExecutorService =
    ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, LinkedBlockingQueue()) { runnable ->
      Thread(runnable, "Sq-SquarewaveDecoder").apply { isDaemon = true }
    }.apply { allowCoreThreadTimeOut(true) }

  /** Each recording gets a new filter, as the filter keeps state between buffers. */
  @Provides
  fun provideAudioFilter(): AudioFilter = DcBlockingFilter()
}
