package com.squareup.appenginenamespacing

import android.content.SharedPreferences
import com.squareup.appengine.selection.AppEngine
import java.io.File

/**
 * Where files, databases and preferences live: the global ones, shared by every app engine, and
 * the ones of an engine ([engineOverride], or the running engine when null).
 */
interface GlobalFileProvider {
  fun getGlobalFilesDir(): File

  fun getGlobalDatabasePath(name: String): File

  fun getGlobalNoBackupFilesDir(): File

  fun getGlobalCacheDir(): File

  fun getGlobalSharedPreferences(
    name: String,
    mode: Int
  ): SharedPreferences

  fun getFilesDir(engineOverride: AppEngine?): File

  fun getDatabasePath(
    name: String?,
    engineOverride: AppEngine?
  ): File

  fun getNoBackupFilesDir(engineOverride: AppEngine?): File

  fun getCacheDir(engineOverride: AppEngine?): File

  fun getSharedPreferences(
    name: String?,
    mode: Int,
    engineOverride: AppEngine?
  ): SharedPreferences
}
