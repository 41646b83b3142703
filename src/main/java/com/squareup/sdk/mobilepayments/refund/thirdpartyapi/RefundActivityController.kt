package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.shared.android.AttachedActivityController
import javax.inject.Inject

/** Connects the refund workflow runner with the activity that shows the refund. */
@SingleIn(LoggedInScope::class)
class RefundActivityController @Inject constructor() : AttachedActivityController()
