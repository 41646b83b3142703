package com.squareup.comms

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.comms.common.IoThread
import io.reactivex.Observable
import java.io.DataInputStream
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import kotlin.concurrent.thread
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * A link to one peer over a socket. [post] sends a message and [messages] emits the peer's. Each
 * message travels as one frame: its length in four bytes, then its bytes. An empty frame is a
 * health check ping and is not emitted. When a connection ends, the bus waits for the next one
 * from [openSocket], until that gives none or [stop] is called.
 */
class RemoteBus internal constructor(
  private val ioThread: IoThread,
  private val healthChecker: HealthChecker,
  /** Blocks until a socket is connected; null when no more will come. */
  private val openSocket: () -> Socket?,
  /** Ends a blocked [openSocket] and frees what it holds. */
  private val closeEndpoint: () -> Unit
) {
  private val messageRelay = PublishRelay.create<ByteString>()
  private val connectedRelay = BehaviorRelay.createDefault(false)

  @Volatile private var running = false
  @Volatile private var socket: Socket? = null

  /** Emits each message of the peer, on the bus's reading thread. */
  val messages: Observable<ByteString> = messageRelay

  /** Emits whether a connection is up, at once and on each change. */
  val connected: Observable<Boolean> = connectedRelay.distinctUntilChanged()

  fun start() {
    check(!running) { "RemoteBus already started" }
    running = true
    thread(name = "RemoteBus", isDaemon = true) { connectAndRead() }
  }

  /** Closes the bus for good. */
  fun stop() {
    running = false
    closeEndpoint()
    socket?.closeQuietly()
    ioThread.post { ioThread.quit() }
  }

  /** Sends [message] to the peer; dropped when no connection is up. */
  fun post(message: ByteString) {
    ioThread.post { write(message) }
  }

  private fun connectAndRead() {
    while (running) {
      val socket = try {
        openSocket()
      } catch (e: IOException) {
        null
      } ?: break
      this.socket = socket
      connectedRelay.accept(true)
      ioThread.post {
        healthChecker.start(sendPing = { write(ByteString.EMPTY) }, onUnhealthy = { socket.closeQuietly() })
      }
      try {
        val input = DataInputStream(socket.getInputStream().buffered())
        while (true) {
          val size = input.readInt()
          if (size < 0) throw IOException("Bad frame size $size")
          val frame = ByteArray(size).also { input.readFully(it) }
          healthChecker.onReceived()
          if (size > 0) messageRelay.accept(frame.toByteString())
        }
      } catch (e: IOException) {
        // The peer closed the connection, the socket failed, or the health checker closed it.
      } finally {
        socket.closeQuietly()
        this.socket = null
        ioThread.post { healthChecker.stop() }
        connectedRelay.accept(false)
      }
    }
  }

  // On the IO thread only, so frames never interleave.
  private fun write(frame: ByteString) {
    val socket = socket ?: return
    try {
      val bytes = frame.toByteArray()
      val out = ByteBuffer.allocate(4 + bytes.size).putInt(bytes.size).put(bytes).array()
      socket.getOutputStream().run {
        write(out)
        flush()
      }
    } catch (e: IOException) {
      socket.closeQuietly()
    }
  }

  private fun Socket.closeQuietly() {
    try {
      close()
    } catch (ignored: IOException) {
    }
  }
}
