package com.squareup.cardreader.ble

/** A step of connecting to a BLE reader failed with [connectionEvent]. */
class ConnectionError(val connectionEvent: Error) : Exception("Connection error: $connectionEvent")
