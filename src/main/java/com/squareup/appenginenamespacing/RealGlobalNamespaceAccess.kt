/*
 * Resolves app storage locations (files, databases, no-backup and cache directories, shared
 * preferences) by passing each request to the Application when it implements GlobalFileProvider
 * itself. Otherwise it falls back to the standard Context accessors. The global methods and the
 * engine-override methods follow the same pattern. In the fallback branch, the global and
 * per-engine variants return the same Context location, and engineOverride is ignored.
 */
package com.squareup.appenginenamespacing

import android.app.Application
import android.content.SharedPreferences
import com.squareup.appengine.selection.AppEngine
import java.io.File
import javax.inject.Inject

/**
 * The `is` check runs again on every call rather than once at construction. The smart cast works
 * because application is a private val.
 */
class RealGlobalNamespaceAccess @Inject constructor(
  private val application: Application
) : GlobalFileProvider {

  override fun getGlobalFilesDir(): File =
    if (application is GlobalFileProvider) application.getGlobalFilesDir() else application.filesDir

  override fun getGlobalDatabasePath(name: String): File =
    if (application is GlobalFileProvider) application.getGlobalDatabasePath(name)
    else application.getDatabasePath(name)

  override fun getGlobalNoBackupFilesDir(): File =
    if (application is GlobalFileProvider) application.getGlobalNoBackupFilesDir()
    else application.noBackupFilesDir

  override fun getGlobalCacheDir(): File =
    if (application is GlobalFileProvider) application.getGlobalCacheDir() else application.cacheDir

  override fun getGlobalSharedPreferences(name: String, mode: Int): SharedPreferences =
    if (application is GlobalFileProvider) application.getGlobalSharedPreferences(
        name, mode)
    else application.getSharedPreferences(name, mode)

  /**
   * Example: with a plain Application, getFilesDir(anyEngine) and getGlobalFilesDir() both return
   * application.filesDir.
   */
  override fun getFilesDir(engineOverride: AppEngine?): File = if (application is GlobalFileProvider)
    application.getFilesDir(engineOverride) else application.filesDir

  override fun getDatabasePath(
    name: String?,
    engineOverride: AppEngine?
  ): File = if (application is GlobalFileProvider)
    application.getDatabasePath(name, engineOverride) else application.getDatabasePath(name)

  override fun getNoBackupFilesDir(engineOverride: AppEngine?): File =
    if (application is GlobalFileProvider) application.getNoBackupFilesDir(engineOverride)
    else application.noBackupFilesDir

  override fun getCacheDir(
    engineOverride: AppEngine?
  ): File = if (application is GlobalFileProvider)
    application.getCacheDir(engineOverride) else application.cacheDir

  override fun getSharedPreferences(
    name: String?,
    mode: Int,
    engineOverride: AppEngine?
  ): SharedPreferences = if (application is GlobalFileProvider)
    application.getSharedPreferences(name, mode, engineOverride) else
    application.getSharedPreferences(name, mode)
}
