package com.squareup.api

/** Makes the implementation of a service interface whose calls go to the server. */
interface ServiceCreator {
  fun <T> create(service: Class<T>): T
}
