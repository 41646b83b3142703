package com.squareup.unifiedeventing

import com.squareup.environment.EnvironmentResolver
import com.squareup.protos.unifiedeventing.messages.Application
import com.squareup.protos.unifiedeventing.messages.Context
import com.squareup.protos.unifiedeventing.messages.Device
import com.squareup.protos.unifiedeventing.messages.Page

/**
 * The [CurrentState] that builds each context from the device and application details given at
 * start. The producer of a message is put in the context as its page path. The entity is
 * anonymous until set.
 */
class ContextCurrentState(
  private val deviceBuilder: Device.Builder,
  private val applicationBuilder: Application.Builder,
  private val environmentResolver: EnvironmentResolver,
) : CurrentState {
  @Volatile private var entity: Pair<String, String?> = ANONYMOUS to null

  override fun getEntityId(): String? = entity.second

  override fun getEntityType(): String = entity.first

  override fun setEntity(entityType: String, entityId: String?) {
    entity = entityType to entityId
  }

  override fun contextBuilder(producer: String): Context.Builder = synchronized(this) {
    Context.Builder()
      .app(applicationBuilder.build())
      .device(deviceBuilder.build())
      .page(Page.Builder().path(producer).url(environmentResolver.endpoint.url).build())
  }

  companion object {
    /** The entity type of messages sent before anyone signed in. */
    const val ANONYMOUS = "anonymous"
  }
}
