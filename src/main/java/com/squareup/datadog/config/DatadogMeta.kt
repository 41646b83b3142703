package com.squareup.datadog.config

/** The key under which the Datadog metadata of an event is attached. */
const val DD_META_KEY: String = "meta"

/** The key under which nested attributes are put. */
const val SQUARE_NAMESPACE_KEY: String = "square"

/**
 * These attributes, without their null values and nested under "square" when
 * [nestAttributesUnderSquareNamespace] is true, with the metadata naming the owning team and the
 * event's class.
 */
fun Map<String, Any?>.attributesWithDDMeta(
  owner: String,
  className: String,
  nestAttributesUnderSquareNamespace: Boolean
): Map<String, Any> {
  val attributes = withoutNullValues()
  val body = if (nestAttributesUnderSquareNamespace) {
    mapOf(SQUARE_NAMESPACE_KEY to attributes)
  } else {
    attributes
  }
  return body + (DD_META_KEY to ddMeta(owner, className))
}

/**
 * [props] without their null values, with the metadata naming the owning [team] and the event
 * [type].
 */
fun attributesWithDDMeta(
  props: Map<String, Any?>,
  team: String,
  type: String
): Map<String, Any> = props.withoutNullValues() + (DD_META_KEY to ddMeta(team, type))

private fun ddMeta(team: String, type: String): Map<String, String> =
  mapOf("team" to team, "type" to type)

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> =
  filterValues { it != null } as Map<String, Any>
