package anvil.register.scoped.com.squareup.cdx.payment

import com.squareup.dagger.LoggedInScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The logged-in module lists this module, but no code of this program declares
 * ForegroundReaderPowerUpSender, so it adds nothing to the LoggedInScope Scoped set.
 */
@Module
@ContributesTo(LoggedInScope::class)
public object ForegroundReaderPowerUpSenderScopedModule
