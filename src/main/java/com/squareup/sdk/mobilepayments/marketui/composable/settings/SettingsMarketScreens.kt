/*
 * Draws the settings area: the devices tab, the about tab, one reader's details and the sheet
 * shown while pairing. Each public factory wraps its content in SettingsTheme and hands the
 * rendering to one private composable. That composable reads fields and lambdas from the rendering
 * and calls the lambdas on taps; no state lives here beyond scroll positions. SettingsHeader is
 * shared by both tabs and decides from its two nullable handlers which tab buttons are enabled or
 * shown. stateText maps a reader state to the text used by both the list and the details.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.payments.marketSurface
import com.squareup.sdk.mobilepayments.marketui.R
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/** The devices tab of the settings screen. */
val devicesScreenFactory: ScreenComposableFactory<DevicesScreen> =
  ScreenComposableFactory { screen -> SettingsTheme { DevicesScreenContent(screen) } }

/** The about tab of the settings screen. */
val aboutScreenFactory: ScreenComposableFactory<AboutScreen> =
  ScreenComposableFactory { screen -> SettingsTheme { AboutScreenContent(screen) } }

/** One reader's details. */
val deviceDetailsScreenFactory: ScreenComposableFactory<DeviceDetailsScreen> =
  ScreenComposableFactory { screen -> SettingsTheme { DeviceDetailsScreenContent(screen) } }

/** The sheet shown while a reader is paired. */
val pairingReaderSheetFactory: ScreenComposableFactory<PairingReaderSheet> =
  ScreenComposableFactory { sheet -> SettingsTheme { PairingReaderSheetContent(sheet) } }

/**
 * Provides the standard and settings Market themes with default traits around content; all four
 * factories in this file go through it, so a change here reaches every settings screen.
 */
@Composable
private fun SettingsTheme(content: @Composable () -> Unit) {
  MarketThemes(traits = MarketTraits(), themes = arrayOf(standardMarketTheme, settingScreenMarketTheme), content = content)
}

/**
 * The header of both tabs: back, the tabs (about is offered only while a merchant is logged in)
 * and the button that pairs a new reader.
 */
@Composable
private fun SettingsHeader(screen: SettingsScreen, aboutClicked: (() -> Unit)?, devicesClicked: (() -> Unit)?) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    MarketButton(text = stringResource(R.string.mpsdk_settings_back), onClick = screen.goBack)
    // A null handler gives a disabled button with an empty click, which is how the caller marks
    // its own tab as the current one.
    MarketButton(
      text = stringResource(R.string.mpsdk_settings_devices),
      onClick = devicesClicked ?: {},
      enabled = devicesClicked != null,
    )
    // Shown when there is a handler, or shown disabled on the about tab itself; on the devices tab
    // with no handler the about button is absent, not disabled.
    if (aboutClicked != null || screen is AboutScreen) {
      MarketButton(
        text = stringResource(R.string.mpsdk_settings_about),
        onClick = aboutClicked ?: {},
        enabled = aboutClicked != null,
      )
    }
  }
}

@Composable
private fun DevicesScreenContent(screen: DevicesScreen) {
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(16.dp).verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // Devices is the current tab, so its handler is null. aboutClicked is passed only while
    // showingAboutScreen is true; otherwise takeIf gives null and the about button is hidden.
    SettingsHeader(screen, screen.aboutClicked.takeIf { screen.showingAboutScreen }, null)
    if (screen.devices.isEmpty()) {
      MarketLabel(text = stringResource(R.string.mpsdk_settings_no_readers))
    }
    // Each reader becomes a button reading its name, a middle dot and its state text, so a ready
    // reader named R1 shows "R1 · " followed by the ready string; a tap hands that reader to
    // deviceClicked.
    screen.devices.forEach { reader ->
      MarketButton(
        text = "${reader.name} · ${stateText(reader.state)}",
        onClick = { screen.deviceClicked(reader) },
        modifier = Modifier.fillMaxWidth(),
      )
    }
    MarketButton(
      text = stringResource(R.string.mpsdk_settings_pair_reader),
      onClick = screen.pairNewReader,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@Composable
private fun AboutScreenContent(screen: AboutScreen) {
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // About is the current tab, so its handler is null, and the devices button calls goBack, the
    // same lambda as the back button.
    SettingsHeader(screen, null, screen.goBack)
    InfoRow(stringResource(R.string.mpsdk_settings_location), screen.location)
    InfoRow(stringResource(R.string.mpsdk_settings_version), screen.productVersionName)
    InfoRow(stringResource(R.string.mpsdk_settings_environment), screen.environmentName)
  }
}

@Composable
private fun DeviceDetailsScreenContent(screen: DeviceDetailsScreen) {
  val reader: ReaderInfo = screen.deviceInfo
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(16.dp).verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    MarketButton(text = stringResource(R.string.mpsdk_settings_back), onClick = screen.goBack)
    MarketLabel(text = reader.name)
    InfoRow(stringResource(R.string.mpsdk_settings_status), stateText(reader.state))
    // Serial number, firmware and battery rows appear only when the reader reports a value; a
    // battery at 80 percent is shown as "80%".
    reader.serialNumber?.let { InfoRow(stringResource(R.string.mpsdk_settings_serial_number), it) }
    reader.softwareVersion?.let { InfoRow(stringResource(R.string.mpsdk_settings_firmware), it) }
    reader.battery?.let { InfoRow(stringResource(R.string.mpsdk_settings_battery), "${it.percentage}%") }
    // Retry is offered only for the disconnected and failed-to-connect states, which are matched
    // by type.
    if (reader.state is ReaderInfo.State.Disconnected || reader.state is ReaderInfo.State.FailedToConnect) {
      MarketButton(
        text = stringResource(R.string.mpsdk_settings_retry_connection),
        onClick = { screen.retryConnection(reader) },
        modifier = Modifier.fillMaxWidth(),
      )
    }
    // Identify and forget each depend on their own flag on the reader, independent of its state.
    if (reader.isIdentifiable) {
      MarketButton(
        text = stringResource(R.string.mpsdk_settings_identify_reader),
        onClick = { screen.identifyReader(reader) },
        modifier = Modifier.fillMaxWidth(),
      )
    }
    if (reader.isForgettable) {
      MarketButton(
        text = stringResource(R.string.mpsdk_settings_forget_reader),
        onClick = { screen.forgetReader(reader) },
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}

/** The pairing state, why a pairing failed, and cancel. */
@Composable
private fun PairingReaderSheetContent(sheet: PairingReaderSheet) {
  // pairingState is an index into PairingState.entries. An index out of range gives null and falls
  // back to the in-progress message, like any entry other than success or failure; for example, -1
  // shows the pairing message.
  val message = when (PairingState.entries.getOrNull(sheet.pairingState)) {
    PairingState.PAIRING_SUCCESS -> R.string.mpsdk_settings_pairing_success
    PairingState.PAIRING_FAILED -> R.string.mpsdk_settings_pairing_failed
    else -> R.string.mpsdk_settings_pairing
  }
  // Fills only the width, unlike the full-screen tabs, since it is a sheet rather than a screen.
  Column(
    modifier = Modifier.fillMaxWidth().marketSurface().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    MarketLabel(text = stringResource(message))
    // An empty error description adds no label.
    if (sheet.errorDescription.isNotEmpty()) MarketLabel(text = sheet.errorDescription)
    MarketButton(text = stringResource(R.string.mpsdk_settings_cancel), onClick = sheet.onCancel)
  }
}

/**
 * Puts the title at the start and the value at the end of a full-width row; the value's 16 dp
 * start padding keeps the two apart when the row is tight.
 */
@Composable
private fun InfoRow(title: String, value: String) {
  Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
    MarketLabel(text = title)
    MarketLabel(text = value, modifier = Modifier.padding(start = 16.dp))
  }
}

/** A reader's state as the seller reads it. */
@Composable
private fun stateText(state: ReaderInfo.State): String = stringResource(
  when (state) {
    // The when is an expression with no else, so it must cover every ReaderInfo.State; a new state
    // will not compile until it gets a string here.
    ReaderInfo.State.Ready -> R.string.mpsdk_settings_reader_ready
    ReaderInfo.State.Connecting -> R.string.mpsdk_settings_reader_connecting
    ReaderInfo.State.Disabled -> R.string.mpsdk_settings_reader_disabled
    ReaderInfo.State.UpdatingFirmware -> R.string.mpsdk_settings_reader_updating_firmware
    is ReaderInfo.State.Disconnected -> R.string.mpsdk_settings_reader_disconnected
    is ReaderInfo.State.FailedToConnect -> R.string.mpsdk_settings_reader_failed_to_connect
  }
)
