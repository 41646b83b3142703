package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.workflow1.Workflow

/**
 * Waits for cards swiped on the connected readers and outputs each read as a [ReadCardOutput],
 * for flows that read a card without taking a payment (such as EBT refunds).
 */
interface ReadCardWorkflow : Workflow<Unit, ReadCardOutput, Unit>
