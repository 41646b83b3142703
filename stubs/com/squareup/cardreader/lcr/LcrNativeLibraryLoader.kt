// Stand-in for loading the card reader library's (LCR) native code: the library is stood in for in Kotlin, so loading succeeds at once.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.cardreader.loader.LibraryLoader.LibraryLoaderListener
import java.util.concurrent.CopyOnWriteArrayList

/** Reports the reader library loaded on the first [load], to every listener then registered. */
class LcrNativeLibraryLoader : LibraryLoader {
  private val listeners = CopyOnWriteArrayList<LibraryLoaderListener>()

  @Volatile
  override var isLoaded: Boolean = false
    private set

  override fun load() {
    if (isLoaded) return
    isLoaded = true
    // Listeners may remove themselves while being told.
    listeners.forEach { it.onLibrariesLoaded() }
  }

  override fun addLibraryLoadedListener(listener: LibraryLoaderListener) {
    listeners.addIfAbsent(listener)
  }

  override fun removeLibraryLoadedListener(listener: LibraryLoaderListener) {
    listeners.remove(listener)
  }
}
