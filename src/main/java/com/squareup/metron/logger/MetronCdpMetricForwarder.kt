package com.squareup.metron.logger

import com.google.gson.Gson
import com.squareup.cdp.CDP_AUTH_API_KEYS
import com.squareup.cdp.CdpLogdriver
import com.squareup.cdp.CdpTraitUpdater
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.metron.events.Metric
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import com.squareup.user.MerchantToken
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Forwards each [Metric] that carries a [Metric.cdpCompat] to CDP, as a track event about the
 * signed-in merchant, and updates the merchant's CDP traits.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = CdpTraitUpdater::class)
@ContributesMultibindingScoped(AppScope::class)
class MetronCdpMetricForwarder @Inject constructor(
  @MerchantToken private val merchantToken: Provider<String>,
  @Computation private val computation: CoroutineContext,
  @SimpleGson private val gson: Gson,
  private val logForwarder: LogForwarder,
  private val cdpLogDriver: CdpLogdriver,
) : Scoped, CdpTraitUpdater {

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope(computation).launch {
      logForwarder.logs
        .filterIsInstance<Metric>()
        .collect { metric -> forward(metric) }
    }
  }

  override fun onExitScope() = Unit

  /**
   * Metrics without a CdpCompat stay in Metron. The event goes under the metric's own API key when
   * it has one, else under the CDP auth key of production.
   */
  internal suspend fun forward(metric: Metric) {
    val cdpCompat = metric.cdpCompat ?: return
    val properties = metric.buildAttributes(gson).orEmpty() + ("event_name" to metric.name)
    val track = CdpMessage.Track(
      entity = merchantEntity(),
      event = cdpCompat.eventName,
      properties = properties,
    )
    cdpLogDriver.logMessage(
      CdpMessageWrapper(metric.apiKey ?: CDP_AUTH_API_KEYS.prodApiKey, track)
    )
  }

  /**
   * Sends [traits] of the signed-in merchant to CDP.
   */
  override fun updateTraits(traits: Map<String, Any?>) {
    cdpLogDriver.logMessage(
      CdpMessageWrapper(
        CDP_AUTH_API_KEYS.prodApiKey,
        CdpMessage.Identify(entity = merchantEntity(), traits = traits)
      )
    )
  }

  private fun merchantEntity(): CdpEntity = CdpEntity(type = MERCHANT, id = merchantToken.get())

  private companion object {
    const val MERCHANT = "merchant"
  }
}
