/*
 * Opens and wraps the feature-flag SQLite database. createFlagsSqlDriver resolves the database
 * file, either the app's default database location or a caller-given file, and opens an Android
 * SQLite driver with the generated schema and a callback that handles downgrades. create then
 * wraps that driver in a Database whose feature_flags table uses enum and date-time column
 * adapters, so callers obtain the driver first and pass it to create.
 */
package com.squareup.featureflags.database

import android.content.Context
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.Database
import java.io.File
import shadow.com.squareup.sqldelight.EnumColumnAdapter
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.SqlDriver

public object FeatureFlagsSqlDatabaseFactory {
  public const val FEATURES_DATABASE_NAME: String = "features"

  public fun getDefaultDatabasePath(context: Context): File =
    context.getDatabasePath(FEATURES_DATABASE_NAME)

  public fun createFlagsSqlDriver(
    context: Context,
    databasePath: DatabasePath = DatabasePath.DefaultLocation
  ): SqlDriver {
    val dbFileName = when (databasePath) {
      is DatabasePath.CustomPathToDbFile -> {
        val pathToDbFile = databasePath.pathToDbFile
        // A custom path must name a file called exactly features: "/data/x/features" passes, while
        // "/data/x/features.db" fails with IllegalStateException before any driver is opened.
        check(pathToDbFile.absolutePath.endsWith("/$FEATURES_DATABASE_NAME")) {
          "Database path must end with /$FEATURES_DATABASE_NAME"
        }
        File(pathToDbFile, "").absolutePath
      }
      DatabasePath.DefaultLocation -> getDefaultDatabasePath(context).absolutePath
    }
    return AndroidSqliteDriver(
        callback = SqlDriverCallbackWithDowngrades(),
        context = context,
        name = dbFileName,
        schema = Database.Schema
    )
  }

  public fun create(databaseDriver: SqlDriver): Database {
    // Column adapters in table column order: missing reason, value type, flag target, updated-at time
    val adapter = Feature_flags.Adapter(
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        LocalDateTimeSqliteColumnAdapter
    )
    return Database.invoke(
        driver = databaseDriver,
        feature_flagsAdapter = adapter
    )
  }
}
