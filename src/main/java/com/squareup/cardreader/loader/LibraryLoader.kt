package com.squareup.cardreader.loader

/**
 * Loads the reader library's native code once per process, and tells listeners when that is
 * done or has failed.
 */
interface LibraryLoader {
  /** Whether the native libraries are loaded. */
  val isLoaded: Boolean

  /** Starts loading, unless loading has started before; listeners hear the outcome. */
  fun load()

  fun addLibraryLoadedListener(listener: LibraryLoaderListener)

  fun removeLibraryLoadedListener(listener: LibraryLoaderListener)

  interface LibraryLoaderListener {
    fun onLibrariesLoaded()

    /** The libraries could not be loaded on a device of the ABI [reportedAbi]. */
    fun onLibrariesFailedToLoad(reportedAbi: String)
  }
}
