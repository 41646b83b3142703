package com.squareup.time

import dagger.Module

/**
 * The time bindings shared by every build. [AvailableTimeZones] is built by its injected
 * constructor, so this module declares nothing more.
 */
@Module
object TimeCommonModule
