/*
 * Immutable snapshot of total and completed firmware update sizes, plus a maximum overall-progress
 * value.
 */
package com.squareup.cardreaders

data class FirmwareUpdateProgress(
    val totalUpdateSize: Int,
    val completedUpdateSize: Int,
    val maxOverallProgress: Int
)
