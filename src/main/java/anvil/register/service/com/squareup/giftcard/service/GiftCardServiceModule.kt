package anvil.register.service.com.squareup.giftcard.service

import com.squareup.dagger.LoggedInScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The logged-in module lists this module, but no code of this program declares or calls
 * GiftCardService, so it provides nothing.
 */
@Module
@ContributesTo(LoggedInScope::class)
public object GiftCardServiceModule
