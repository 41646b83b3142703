package com.squareup.cardreaders

import javax.inject.Inject

/** Makes the secure session workflows of readers that take store-and-forward payments. */
interface StoreAndForwardSecureSessionWorkflowFactory

/** The secure session of a reader taking store-and-forward payments. */
class RealStoreAndForwardSecureSessionWorkflow {
  class Factory @Inject constructor() : StoreAndForwardSecureSessionWorkflowFactory
}
