package com.squareup.comms.net.socket

import java.io.IOException

/**
 * Told of each failed attempt of a client remote bus to connect its socket.
 */
fun interface SocketConnectionFailureListener {
  fun onSocketConnectionFailure(error: IOException)
}
