package com.squareup.featureflags.database

import java.io.File

/** Where the flags database file is. */
public sealed interface DatabasePath {
  /** The app's database directory. */
  public object DefaultLocation : DatabasePath

  /** [pathToDbFile], whose name must be the database's name. */
  public data class CustomPathToDbFile(val pathToDbFile: File) : DatabasePath
}
