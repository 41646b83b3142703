package com.squareup.cdp.messages

/**
 * A message to CDP about an [entity]. Null property and trait values are left out.
 */
sealed class CdpMessage {
  abstract val entity: CdpEntity
  abstract val metadata: CdpMetadata

  /**
   * Something the entity did, named [eventName].
   */
  class Track(
    override val entity: CdpEntity,
    event: String,
    properties: Map<String, Any?> = emptyMap(),
    override val metadata: CdpMetadata = CdpMetadata()
  ) : CdpMessage() {
    val eventName: String = event
    val properties: Map<String, Any> = properties.withoutNulls()

    override fun toString(): String = "Track($eventName, $entity, $properties)"
  }

  /**
   * A screen the entity viewed, named [screenName].
   */
  class Screen(
    override val entity: CdpEntity,
    val screenName: String,
    properties: Map<String, Any?> = emptyMap(),
    override val metadata: CdpMetadata = CdpMetadata()
  ) : CdpMessage() {
    val properties: Map<String, Any> = properties.withoutNulls()

    override fun toString(): String = "Screen($screenName, $entity, $properties)"
  }

  /**
   * Traits of the entity.
   */
  class Identify(
    override val entity: CdpEntity,
    traits: Map<String, Any?> = emptyMap(),
    override val metadata: CdpMetadata = CdpMetadata()
  ) : CdpMessage() {
    val traits: Map<String, Any> = traits.withoutNulls()

    override fun toString(): String = "Identify($entity, $traits)"
  }

  /**
   * The entity joining the group [groupEntity], with the group's traits.
   */
  class Group(
    override val entity: CdpEntity,
    val groupEntity: CdpEntity,
    traits: Map<String, Any?> = emptyMap(),
    override val metadata: CdpMetadata = CdpMetadata()
  ) : CdpMessage() {
    val traits: Map<String, Any> = traits.withoutNulls()

    override fun toString(): String = "Group($entity, $groupEntity, $traits)"
  }
}

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.withoutNulls(): Map<String, Any> =
  filterValues { it != null } as Map<String, Any>
