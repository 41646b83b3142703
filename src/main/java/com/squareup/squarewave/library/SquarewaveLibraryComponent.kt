package com.squareup.squarewave.library

import android.app.Application
import android.telephony.TelephonyManager
import com.squareup.badbus.BadEventSink
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderScope
import com.squareup.dagger.SingleIn
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.squarewave.EventDataListener
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.AndroidAudioRecordingModule
import com.squareup.wavpool.swipe.AudioModule
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.Recorder
import com.squareup.wavpool.swipe.SquarewaveDecoder
import com.squareup.wavpool.swipe.SwipeBus
import dagger.BindsInstance
import dagger.Component

/**
 * The graph of one audio reader's recording and decoding: the microphone [recorder], the
 * [squarewaveDecoder] that turns its samples into swipes, and the [eventDataListener] that the
 * recording's events go to. The app graph lends it what it needs through [ParentComponent].
 */
@SingleIn(CardReaderScope::class)
@Component(
    dependencies = [SquarewaveLibraryComponent.ParentComponent::class],
    modules = [
      AudioModule::class,
      AudioModule.Real::class,
      AndroidAudioRecordingModule::class,
      SquarewaveLibraryModule::class,
    ]
)
interface SquarewaveLibraryComponent {
  val recorder: Recorder

  val eventDataListener: EventDataListener

  val squarewaveDecoder: SquarewaveDecoder

  /** What the app graph gives each reader's graph. */
  interface ParentComponent {
    fun swipeBus(): SwipeBus

    fun badEventSink(): BadEventSink

    fun application(): Application

    fun mainThread(): MainThread

    fun telephonyManager(): TelephonyManager

    fun headsetConnectionListener(): HeadsetConnectionListener
  }

  @Component.Factory
  interface Factory {
    fun create(
      parent: ParentComponent,
      @BindsInstance readerId: CardReaderId,
      @BindsInstance readerTypeProvider: ReaderTypeProvider
    ): SquarewaveLibraryComponent
  }
}
