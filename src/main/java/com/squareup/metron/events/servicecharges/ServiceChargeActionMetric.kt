package com.squareup.metron.events.servicecharges

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Models an action that was taken on a service charge while in Cart
 *
 * @param cart_surcharge_action_id A unique identifier associated with the surcharge associated with the event.
 * @param cart_surcharge_action_is_added Was the action an added surcharge? true / false
 * @param cart_surcharge_action_is_scheduled Was the action a scheduled surcharge? true / false
 * @param cart_surcharge_action_type The type of action that was taken on the surcharge.
 * @param cart_surcharge_team_name The team that owns this metric.
 */
data class ServiceChargeActionMetric(
  val cart_surcharge_action_id: String,
  val cart_surcharge_action_is_added: Boolean = false,
  val cart_surcharge_action_is_scheduled: Boolean = false,
  val cart_surcharge_action_type: String,
  val cart_surcharge_team_name: Team,
) : Metric(cart_surcharge_team_name) {
  /**
   * Has the same fields as the line-item metric plus is_scheduled. Both flags default to false
   * when the caller leaves them out.
   */
  override val name = "cart_surcharge_action"
}
