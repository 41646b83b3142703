package com.squareup.qrpushpayments.qrcode

import com.squareup.receiving.ReceivedResponse

/** The [QrCodeError] that a failed call to the push payment server stands for. */
internal fun ReceivedResponse<*>.toQrCodeError(): QrCodeError = when (this) {
  is ReceivedResponse.Okay.Accepted -> QrCodeError.UnexpectedResponse
  is ReceivedResponse.Okay.Rejected -> QrCodeError.Rejected
  is ReceivedResponse.Error.NetworkError -> QrCodeError.NetworkError
  is ReceivedResponse.Error.SessionExpired -> QrCodeError.SessionExpired
  is ReceivedResponse.Error.ClientError -> QrCodeError.ClientError
  is ReceivedResponse.Error.ServerError -> QrCodeError.ServerError
}
