/*
 * Declares six global testing events, four for iceberg beacon, download, edit and upload and two
 * for the start and end of onboarding. Each class passes its companion object to [Event] as
 * metadata, and all six take PRODUCER as their producer.
 */
package com.squareup.cdp.events.global.testing

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "testing_iceberg_beacon". */
class TestingIcebergBeacon : Event(TestingIcebergBeacon) {
  /**
   * One object shared by every TestingIcebergBeacon instance.
   */
  companion object : EventMetadata {
    override val name: String = "testing_iceberg_beacon"
    override val producer: String = PRODUCER
  }
}

/** The global event "testing_iceberg_download". */
class TestingIcebergDownload : Event(TestingIcebergDownload) {
  companion object : EventMetadata {
    /**
     * Instances print as Event(global/testing_iceberg_download).
     */
    override val name: String = "testing_iceberg_download"
    override val producer: String = PRODUCER
  }
}

/** The global event "testing_iceberg_edit". */
class TestingIcebergEdit : Event(TestingIcebergEdit) {
  companion object : EventMetadata {
    override val name: String = "testing_iceberg_edit"
    override val producer: String = PRODUCER
  }
}

/** The global event "testing_iceberg_upload". */
class TestingIcebergUpload : Event(TestingIcebergUpload) {
  /**
   * Fulfils EventMetadata, so TestingIcebergUpload can serve as metadata without an instance.
   */
  companion object : EventMetadata {
    override val name: String = "testing_iceberg_upload"
    override val producer: String = PRODUCER
  }
}

/** The global event "testing_onboarding_end". */
class TestingOnboardingEnd : Event(TestingOnboardingEnd) {
  companion object : EventMetadata {
    /**
     * A literal, so it stays the same if the class is renamed.
     */
    override val name: String = "testing_onboarding_end"
    override val producer: String = PRODUCER
  }
}

/** The global event "testing_onboarding_start". */
class TestingOnboardingStart : Event(TestingOnboardingStart) {
  /**
   * Like the other classes here, this one declares no fields, so an instance carries only this
   * metadata.
   */
  companion object : EventMetadata {
    override val name: String = "testing_onboarding_start"
    override val producer: String = PRODUCER
  }
}

/**
 * Read by all six companions in this file.
 */
private const val PRODUCER = "global"
