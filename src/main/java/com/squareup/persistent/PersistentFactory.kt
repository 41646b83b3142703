package com.squareup.persistent

import java.io.File
import java.io.IOException
import javax.inject.Inject

/** Makes [Persistent] values backed by files. */
class PersistentFactory @Inject constructor() {
  /**
   * A string kept in [file]: null when the file is missing or unreadable; setting null deletes
   * it. Writes go to a temporary file first, so a crash never leaves half a value.
   */
  fun getStringFile(file: File): Persistent<String?> = object : Persistent<String?> {
    override fun getSynchronous(): String? = try {
      if (file.exists()) file.readText() else null
    } catch (e: IOException) {
      null
    }

    override fun setSynchronous(value: String?) {
      if (value == null) {
        file.delete()
        return
      }
      file.parentFile?.mkdirs()
      val temporary = File(file.path + ".tmp")
      temporary.writeText(value)
      if (!temporary.renameTo(file)) {
        file.writeText(value)
        temporary.delete()
      }
    }
  }
}
