/*
 * Holds one sample contact record that is used as a table row.
 */
package com.squareup.ui.market.components

data class Person(
    val name: String,
    val company: String,
    val email: String,
    val phoneNumber: String,
    val streetName: String,
    val state: String
)
