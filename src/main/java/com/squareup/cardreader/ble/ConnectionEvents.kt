package com.squareup.cardreader.ble

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** What a BLE connection state machine publishes about its reader. */
interface ConnectionEvents {
  /** The steps of the connection, for logging; replays the latest to a new subscriber. */
  val loggingState: Observable<R12State>

  /** The connection state; replays the latest to a new subscriber. */
  val connectionState: Observable<ConnectionState>

  /** Facts read from the reader while connecting. */
  val deviceInfo: Observable<DeviceInfo>

  /** Signal strength readings, in dBm. */
  val rssi: Observable<Int>

  /** Connection interval readings, in units of 1.25 ms. */
  val connectionInterval: Observable<Int>

  /** Data the reader sent. */
  val dataReceived: Observable<ByteArray>
}

/** The [ConnectionEvents] of one state machine, published through relays. */
class RealConnectionEvents : ConnectionEvents {
  private val loggingStateRelay = BehaviorRelay.create<R12State>()
  private val connectionStateRelay = BehaviorRelay.create<ConnectionState>()
  private val deviceInfoRelay = PublishRelay.create<DeviceInfo>()
  private val rssiRelay = PublishRelay.create<Int>()
  private val connectionIntervalRelay = PublishRelay.create<Int>()
  private val dataReceivedRelay = PublishRelay.create<ByteArray>()

  override val loggingState: Observable<R12State> = loggingStateRelay
  override val connectionState: Observable<ConnectionState> = connectionStateRelay
  override val deviceInfo: Observable<DeviceInfo> = deviceInfoRelay
  override val rssi: Observable<Int> = rssiRelay
  override val connectionInterval: Observable<Int> = connectionIntervalRelay
  override val dataReceived: Observable<ByteArray> = dataReceivedRelay

  /** The last logging state published, or null before the first. */
  val lastLoggingState: R12State?
    get() = loggingStateRelay.value

  fun publishLoggingState(state: R12State) = loggingStateRelay.accept(state)

  fun publishState(state: ConnectionState) = connectionStateRelay.accept(state)

  fun publishDeviceInfo(info: DeviceInfo) = deviceInfoRelay.accept(info)

  fun publishRssi(rssi: Int) = rssiRelay.accept(rssi)

  fun publishConnectionInterval(interval: Int) = connectionIntervalRelay.accept(interval)

  fun publishDataReceived(data: ByteArray) = dataReceivedRelay.accept(data)
}
