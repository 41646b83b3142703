package com.squareup.drmid

import dagger.Module

/**
 * The DRM id state is kept by [DrmIdPreference] and read by [MediaDrmHelper]; both are built by
 * their injected constructors, so this module declares nothing more.
 */
@Module
object DrmIdStateModule
