/*
 * Handles schema downgrades from 4 to 3 and from 3 to 2 with dedicated steps; every other version
 * pair goes to the base callback's onDowngrade.
 */
package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.featureflags.impl.Database
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver

class SqlDriverCallbackWithDowngrades : AndroidSqliteDriver.Callback(Database.Schema) {
  override fun onDowngrade(
    db: SupportSQLiteDatabase,
    oldVersion: Int,
    newVersion: Int
  ) {
    // A 4-to-2 downgrade matches neither branch and falls through to super.
    if (oldVersion == 4 && newVersion == 3) {
      db.from4To3()
      return
    } else if (oldVersion == 3 && newVersion == 2) {
      db.from3To2()
      return
    }
    super.onDowngrade(db, oldVersion, newVersion)
  }
}
