/*
 * Closed set of journey definitions, with one singleton object per journey, each taking its name
 * from the object's runtime simple class name.
 */
package com.squareup.userjourney

/**
 * Central object for user journey names.
 *
 * Each journey's name is the simple class name of its object.
 */
sealed class UserJourneyName private constructor() : JourneyDefinition {

  /**
   * javaClass resolves to the concrete object's class rather than UserJourneyName, so CHECKOUT
   * reports JourneyName("CHECKOUT"); the value is computed once when each object is first
   * initialized, and renaming an object changes its reported name.
   */
  override val name = JourneyName(javaClass.simpleName)

  /**
   * Returns the same value as the name property.
   */
  @Deprecated("Call name() instead", ReplaceWith("name"))
  fun asJourneyName() = name

  /**
   * Each object below is its own JourneyDefinition, so passing LOGIN to a tracer provider traces
   * the journey under the name LOGIN.
   */
  object LOGIN : UserJourneyName()
  object RECEIVE_STOCK : UserJourneyName()
  object ADJUST_STOCK : UserJourneyName()
  object CREATE_APPOINTMENT : UserJourneyName()
  object EDIT_APPOINTMENT : UserJourneyName()
  object VIEW_APPOINTMENT : UserJourneyName()
  object REDEEM_CLASS_PACKAGE : UserJourneyName()
  object CLOCK_IN : UserJourneyName()
  object ADD_CUSTOMER_TO_ORDER : UserJourneyName()
  object CHECKOUT : UserJourneyName()
  object ORDER_TICKET_NAME_COLLECTION : UserJourneyName()
  object DEVICE_PROFILE_ASSIGNMENT : UserJourneyName()
  object MESSENGER_SEND_MESSAGE : UserJourneyName()
  object CATALOG_INITIAL_SYNC : UserJourneyName()
  object CATALOG_INCREMENTAL_SYNC : UserJourneyName()
  object CREATE_SUBSCRIPTION_PRELOADER : UserJourneyName()
  object CREATE_INVOICE : UserJourneyName()
  object EDIT_INVOICE : UserJourneyName()
  object EMPLOYEE_CREATE_EDIT : UserJourneyName()
  object EMPLOYEE_LOGIN : UserJourneyName()
  object MODE_RECOMMENDATION : UserJourneyName()
  object PERMISSION_OVERRIDE : UserJourneyName()
  object MPRO_TEST : UserJourneyName()
  object LOYALTY_ENROLLMENT_ACCRUAL : UserJourneyName()
  object SPLIT_CHECK : UserJourneyName()
  object VOID : UserJourneyName()
  object QR_PAYMENTS : UserJourneyName()
  object CREATE_ITEM : UserJourneyName()
  object EDIT_ITEM : UserJourneyName()
  object SWITCH_MERCHANT : UserJourneyName()
  object CART_BUILD : UserJourneyName()
}
