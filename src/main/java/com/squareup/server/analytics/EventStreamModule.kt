package com.squareup.server.analytics

import dagger.Module

/**
 * The event stream pieces of the app graph. [Es1BatchUploader] and [Es2BatchUploader] come from
 * their injected constructors and the service from [EventStreamProdServiceModule], so nothing is
 * provided here.
 */
@Module
object EventStreamModule
