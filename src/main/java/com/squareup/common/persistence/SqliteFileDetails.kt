/*
 * Fixes the log database file under the global files directory, exposing its path as the driver
 * name and its current length in bytes.
 */
package com.squareup.common.persistence

import com.squareup.appenginenamespacing.GlobalFileProvider
import java.io.File
import javax.inject.Inject

class SqliteFileDetails @Inject constructor(globalFileProvider: GlobalFileProvider) {
  private val file = File(globalFileProvider.globalFilesDir, DATABASE_FILE_NAME)

  val name: String = file.path

  fun fileSizeInBytes() = file.length()

  companion object {
    private const val DATABASE_FILE_NAME = "log_driver.db"
  }
}
