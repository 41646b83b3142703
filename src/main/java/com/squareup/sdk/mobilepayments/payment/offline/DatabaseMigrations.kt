package com.squareup.sdk.mobilepayments.payment.offline

import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * The steps that bring an older offline payments database to the current schema.
 */
internal object DatabaseMigrations {
  /**
   * Version 2 records the EMV application of chip and contactless payments. Rows stored before
   * keep null there.
   */
  fun migrateOneToTwo(driver: SqlDriver) {
    driver.execute(null, "ALTER TABLE offline_payments ADD COLUMN emv_application_id TEXT", 0)
    driver.execute(null, "ALTER TABLE offline_payments ADD COLUMN emv_application_name TEXT", 0)
  }
}
