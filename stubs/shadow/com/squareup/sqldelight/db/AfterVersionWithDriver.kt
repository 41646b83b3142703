// Stand-in for the shaded SQL runtime's AfterVersionWithDriver and migrateWithCallbacks (code run between migration steps).
package shadow.com.squareup.sqldelight.db

/** [block] runs once the schema has migrated past [afterVersion]. */
class AfterVersionWithDriver(
  val afterVersion: Int,
  val block: (SqlDriver) -> Unit,
)

/**
 * Migrates from [oldVersion] to [newVersion], stopping after each callback's version to run its
 * block before the later steps.
 */
fun SqlDriver.Schema.migrateWithCallbacks(
  driver: SqlDriver,
  oldVersion: Int,
  newVersion: Int,
  vararg callbacks: AfterVersionWithDriver,
) {
  var lastVersion = oldVersion
  callbacks.filter { it.afterVersion in oldVersion until newVersion }
    .sortedBy { it.afterVersion }
    .forEach { callback ->
      migrate(driver, lastVersion, callback.afterVersion + 1)
      callback.block(driver)
      lastVersion = callback.afterVersion + 1
    }
  if (lastVersion < newVersion) migrate(driver, lastVersion, newVersion)
}
