package com.squareup.appenginenamespacing;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.squareup.appengine.selection.AppEngine;
import java.io.File;

/**
 * Where files, databases and preferences live: the global ones, shared by every app engine, and
 * the ones of an engine ({@code engineOverride}, or the running engine when null).
 *
 * <p>Declared in Java so that Kotlin callers may read {@code globalFilesDir} as a property as well
 * as call {@code getGlobalFilesDir()}.
 */
public interface GlobalFileProvider {
  @NonNull File getGlobalFilesDir();

  @NonNull File getGlobalDatabasePath(@NonNull String name);

  @NonNull File getGlobalNoBackupFilesDir();

  @NonNull File getGlobalCacheDir();

  @NonNull SharedPreferences getGlobalSharedPreferences(@NonNull String name, int mode);

  @NonNull File getFilesDir(@Nullable AppEngine engineOverride);

  @NonNull File getDatabasePath(@Nullable String name, @Nullable AppEngine engineOverride);

  @NonNull File getNoBackupFilesDir(@Nullable AppEngine engineOverride);

  @NonNull File getCacheDir(@Nullable AppEngine engineOverride);

  @NonNull SharedPreferences getSharedPreferences(
      @Nullable String name, int mode, @Nullable AppEngine engineOverride);
}
