// Stand-in for the protobuf runtime's WireField: the schema facts of a message field.
package com.squareup.wire

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class WireField(
  val tag: Int,
  val keyAdapter: String = "",
  val adapter: String,
  val label: Label = Label.OPTIONAL,
  val redacted: Boolean = false,
  val declaredName: String = "",
  val jsonName: String = "",
  val oneofName: String = "",
  val schemaIndex: Int = -1,
) {
  enum class Label {
    REQUIRED,
    OPTIONAL,
    REPEATED,
    OMIT_IDENTITY,
  }
}
