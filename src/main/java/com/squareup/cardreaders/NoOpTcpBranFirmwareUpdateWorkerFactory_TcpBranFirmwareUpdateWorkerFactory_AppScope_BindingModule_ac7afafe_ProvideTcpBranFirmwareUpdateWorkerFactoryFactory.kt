/*
 * Dagger factory for the TcpBranFirmwareUpdateWorkerFactory binding: get delegates to the static
 * provide method, which calls the module's provide function and rejects a null result before
 * returning it.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe_ProvideTcpBranFirmwareUpdateWorkerFactoryFactory : Factory<TcpBranFirmwareUpdateWorkerFactory> {
    override fun get(): TcpBranFirmwareUpdateWorkerFactory = provideTcpBranFirmwareUpdateWorkerFactory()

    /**
     * Returns this same object instead of a new instance, since the factory holds no state.
     */
    @JvmStatic
    public fun create():
            NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe_ProvideTcpBranFirmwareUpdateWorkerFactoryFactory =
            NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe_ProvideTcpBranFirmwareUpdateWorkerFactoryFactory

    /**
     * checkNotNull throws with the given message if the module returns null, because this method's
     * return type is non-null.
     */
    @JvmStatic
    public fun provideTcpBranFirmwareUpdateWorkerFactory(): TcpBranFirmwareUpdateWorkerFactory =
            Preconditions.checkNotNull(
                NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe.provideTcpBranFirmwareUpdateWorkerFactory(),
                "Cannot return null from a non-@Nullable @Provides method"
            )
}
