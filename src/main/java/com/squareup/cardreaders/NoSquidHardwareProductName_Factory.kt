/*
 * Dagger factory for NoSquidHardwareProductName; get calls newInstance, which runs the no-argument
 * constructor on each call.
 */
package com.squareup.cardreaders

import dagger.internal.Factory

public object NoSquidHardwareProductName_Factory : Factory<NoSquidHardwareProductName> {
    override fun get(): NoSquidHardwareProductName = newInstance()

    /**
     * Returns the shared, stateless factory object.
     */
    @JvmStatic
    public fun create(): NoSquidHardwareProductName_Factory = NoSquidHardwareProductName_Factory

    @JvmStatic
    public fun newInstance(): NoSquidHardwareProductName = NoSquidHardwareProductName()
}
