package anvil.register.service.com.squareup.qrcodegenerator.service

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or calls
 * SquareQrCodeService, so it provides nothing.
 */
@Module
@ContributesTo(AppScope::class)
public object SquareQrCodeServiceModule
