/*
 * Turns the payment service's ReceivedResponse wrappers into the SDK's own result types for
 * creating, reading and completing payments, sending EMV data, and creating or reading payment
 * proposals. Each internal entry point switches on the response variant. Accepted responses go to
 * a success builder that insists on the expected payload. Rejected and client-error responses go
 * to a failure mapper that asks getControllingError for one deciding error and then picks a result
 * by that error's category and, sometimes, its code. Network and server errors get prebuilt
 * single-error lists, and the payment-creation path also decodes the encrypted EMV data through
 * the supplied Base64Encoder.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.API_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.EXTERNAL_VENDOR_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.INVALID_REQUEST_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.MERCHANT_SUBSCRIPTION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.PAYMENT_METHOD_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.REFUND_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.BAD_REQUEST
import com.squareup.protos.connect.v2.resources.Error.Code.CARD_DECLINED_VERIFICATION_REQUIRED
import com.squareup.protos.connect.v2.resources.Error.Code.CHIP_INSERTION_REQUIRED
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_FUNDS
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_PERMISSIONS
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_SCOPES
import com.squareup.protos.connect.v2.resources.Error.Code.INTERNAL_SERVER_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.INVALID_LOCATION
import com.squareup.protos.connect.v2.resources.Error.Code.MISSING_ACCOUNT_TYPE
import com.squareup.protos.connect.v2.resources.Error.Code.MISSING_PIN
import com.squareup.protos.connect.v2.resources.Error.Code.NOT_FOUND
import com.squareup.protos.connect.v2.resources.Error.Code.READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER
import com.squareup.protos.connect.v2.resources.Error.Code.READER_NOT_SUPPORTED_END_OF_LIFE
import com.squareup.protos.connect.v2.resources.Error.Code.READER_NOT_SUPPORTED_FOR_COUNTRY
import com.squareup.protos.connect.v2.resources.Error.Code.REQUEST_TIMEOUT
import com.squareup.protos.connect.v2.resources.Error.Code.UNAUTHORIZED
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Okay
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.InputMethod.CHIP
import com.squareup.sdk.mobilepayments.payment.InputMethod.CONTACTLESS

/**
 * Built once and shared. It is added only by the session-expired mappers, and only when the
 * response brings no errors of its own.
 */
private val authenticationError =
    Error.Builder().category(AUTHENTICATION_ERROR).code(UNAUTHORIZED).detail("").build()
/**
 * Shared one-element list returned by every NetworkError branch in place of the transport failure,
 * which carries no server error list.
 */
private val networkError =
    listOf(Error.Builder().category(API_ERROR).code(REQUEST_TIMEOUT).detail("").build())
/**
 * Shared one-element list returned by every ServerError branch for transport-level server
 * failures.
 */
private val serverError =
    listOf(Error.Builder().category(API_ERROR).code(INTERNAL_SERVER_ERROR).detail("").build())
/**
 * Generic bad-request list used when there is no response body to read. CreatePayment also uses it
 * when the controlling error's category cannot be mapped to a specific failure.
 */
private val clientError =
    listOf(Error.Builder().category(INVALID_REQUEST_ERROR).code(BAD_REQUEST).detail("").build())

/** Returns a [CreatePaymentResult] based on the contents of the [CreatePaymentResponse] */
internal fun ReceivedResponse<CreatePaymentResponse>.toCreatePaymentResult(
  inputMethod: InputMethod,
  base64Encoder: Base64Encoder
): CreatePaymentResult = when (this) {
  is Okay.Accepted -> toCreatePaymentSuccessResult(this, inputMethod, base64Encoder)
  is Okay.Rejected -> toCreatePaymentFailureResult(this.response, inputMethod, base64Encoder)
  is ReceivedResponse.Error.SessionExpired -> toSessionExpiredResult(this.response, base64Encoder)
  is ReceivedResponse.Error.ClientError -> toCreatePaymentFailureResult(this.response, inputMethod, base64Encoder)
  is ReceivedResponse.Error.NetworkError -> CreatePaymentResult.PaymentFailure.NetworkError(errors = networkError)
  is ReceivedResponse.Error.ServerError -> CreatePaymentResult.PaymentFailure.ServerError(errors = serverError)
}

/** Returns a [GetPaymentResult] based on the contents of the [GetPaymentResponse] */
internal fun ReceivedResponse<GetPaymentResponse>.toGetPaymentResult(): GetPaymentResult =
  when (this) {
    is Okay.Accepted -> toGetPaymentSuccessResult(this)
    is Okay.Rejected -> toGetPaymentFailureResult(this.response)
    is ReceivedResponse.Error.SessionExpired -> toSessionExpiredResult(this.response)
    is ReceivedResponse.Error.ClientError -> toGetPaymentFailureResult(this.response)
    is ReceivedResponse.Error.NetworkError -> GetPaymentResult.GetPaymentFailure.NetworkError(
      errorMessages = networkError
    )
    is ReceivedResponse.Error.ServerError -> GetPaymentResult.GetPaymentFailure.ServerError(
      errorMessages = serverError
    )
  }

/** Returns a [CompletePaymentResult] based on the contents of the [CompletePaymentResponse] */
internal fun ReceivedResponse<CompletePaymentResponse>.toCompletePaymentResult():
  CompletePaymentResult = when (this) {
  is Okay.Accepted -> toCompletePaymentSuccessResult(this)
  is Okay.Rejected -> toCompletePaymentFailureResult(this.response)
  is ReceivedResponse.Error.SessionExpired -> CompletePaymentResult.PaymentFailure.AuthorizationFailure(
    failedPayment = this.response?.payment,
    errors = this.response?.errors ?: emptyList()
  )
  is ReceivedResponse.Error.ClientError -> toCompletePaymentFailureResult(this.response)
  is ReceivedResponse.Error.NetworkError -> CompletePaymentResult.PaymentFailure.NetworkError(
    errors = networkError
  )
  is ReceivedResponse.Error.ServerError -> CompletePaymentResult.PaymentFailure.ServerError(
    errors = serverError
  )
}

/** Returns a [SetEmvDataResult] based on the contents of the [SetEmvDataResponse] */
internal fun ReceivedResponse<SetEmvDataResponse>.toSetEmvDataResult():
  SetEmvDataResult = when (this) {
  is Okay.Accepted -> SetEmvDataResult.Success(
    payment = this.response.payment ?: throw IllegalArgumentException(
      "Accepted response $this must be non-null."
    )
  )
  is Okay.Rejected -> toEmvDataFailureResult(this.response)
  is ReceivedResponse.Error.ClientError -> {
    // A client error may arrive with or without a body. Only a body that has an error list is
    // mapped like a rejection.
    if (this.response?.errors != null) {
      toEmvDataFailureResult(this.response!!)
    } else {
      // Without a usable body there is no payment to report, so a generic internal error with the
      // shared bad-request list is returned.
      SetEmvDataResult.Failure.SdkInternalError(payment = null, errorMessages = clientError)
    }
  }
  is ReceivedResponse.Error.NetworkError -> SetEmvDataResult.Failure.NetworkError(errorMessages = networkError)
  is ReceivedResponse.Error.ServerError -> SetEmvDataResult.Failure.ServerError(errorMessages = serverError)
  is ReceivedResponse.Error.SessionExpired -> SetEmvDataResult.Failure.AuthorizationError(
    payment = this.response?.payment,
    errorMessages = this.response?.errors ?: emptyList()
  )
}

/**
 * Unlike payment creation, a session expiry here keeps the response's errors as they are and may
 * return an empty list. No fallback authentication error is added.
 */
internal fun ReceivedResponse<CreatePaymentProposalResponse>.toCreatePaymentProposalResult():
  CreatePaymentProposalResult = when (this) {
  is Okay.Accepted -> toCreatePaymentProposalSuccessResult(this)
  is Okay.Rejected -> toCreatePaymentProposalFailureResult(this.response)
  is ReceivedResponse.Error.SessionExpired -> CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(
    errorMessages = this.response?.errors ?: emptyList()
  )
  is ReceivedResponse.Error.ClientError -> toCreatePaymentProposalFailureResult(this.response)
  is ReceivedResponse.Error.NetworkError -> CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(
    errorMessages = networkError
  )
  is ReceivedResponse.Error.ServerError -> CreatePaymentProposalResult.PaymentProposalFailure.ServerError(
    errorMessages = serverError
  )
}

/**
 * Follows the same variant mapping as proposal creation. A client error without a body ends up as
 * SdkInternalError through the failure mapper's null check.
 */
internal fun ReceivedResponse<GetPaymentProposalResponse>.toGetPaymentProposalResult():
  GetPaymentProposalResult = when (this) {
  is Okay.Accepted -> toGetPaymentProposalSuccessResult(this)
  is Okay.Rejected -> toGetPaymentProposalFailureResult(this.response)
  is ReceivedResponse.Error.SessionExpired -> GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(
    errorMessages = this.response?.errors ?: emptyList()
  )
  is ReceivedResponse.Error.ClientError -> toGetPaymentProposalFailureResult(this.response)
  is ReceivedResponse.Error.NetworkError -> GetPaymentProposalResult.PaymentProposalFailure.NetworkError(
    errorMessages = networkError
  )
  is ReceivedResponse.Error.ServerError -> GetPaymentProposalResult.PaymentProposalFailure.ServerError(
    errorMessages = serverError
  )
}

/**
 * Translates a successful [ReceivedResponse] from CreatePayment into the appropriate
 * [CreatePaymentResult].
 *
 * For chip and contactless payments, as given by `inputMethod`, the response must contain
 * the encrypted EMV data.
 *
 * @throws IllegalArgumentException if the response has no payment, or lacks the EMV data
 * required by `inputMethod`.
 */
private fun toCreatePaymentSuccessResult(
  response: Okay.Accepted<CreatePaymentResponse>,
  inputMethod: InputMethod,
  base64Encoder: Base64Encoder
): CreatePaymentResult {
  // A missing payment throws out of toCreatePaymentResult to its caller instead of becoming a
  // failure result.
  val payment = response.response.payment
    ?: throw IllegalArgumentException("Accepted response ${response.response} must have a non-null payment.")

  // Chip and contactless payments must carry EMV data back to the reader. Only null fails this
  // check, so a blank string passes here, and decodeEmvData then turns it into null.
  if ((inputMethod == CHIP || inputMethod == CONTACTLESS) && response.response.encrypted_emv_data == null) {
    throw IllegalArgumentException("Accepted response ${response.response} must contain the encrypted_emv_data.")
  }

  // For other input methods the field may be absent, and emvData is then null.
  val emvData = decodeEmvData(response.response, base64Encoder)

  return CreatePaymentResult.SuccessfulPayment(payment, emvData)
}

private fun toCreatePaymentProposalSuccessResult(
  response: Okay.Accepted<CreatePaymentProposalResponse>
): CreatePaymentProposalResult {
  // A missing proposal throws. A present one is converted to the SDK's proposal type before it is
  // wrapped.
  val paymentProposal = response.response.payment_proposal
    ?: throw IllegalArgumentException("Accepted response ${response.response} must have a non-null payment proposal.")
  return CreatePaymentProposalResult.SuccessfulPaymentProposal(paymentProposal.toMpsdkPaymentProposal())
}

private fun toGetPaymentProposalSuccessResult(
  response: Okay.Accepted<GetPaymentProposalResponse>
): GetPaymentProposalResult {
  // Uses the same non-null requirement and conversion as proposal creation, wrapped in the read
  // result.
  val paymentProposal = response.response.payment_proposal
    ?: throw IllegalArgumentException("Accepted response ${response.response} must have a non-null payment proposal.")
  return GetPaymentProposalResult.SuccessfulGetPaymentProposal(paymentProposal.toMpsdkPaymentProposal())
}

/**
 * Translates [response] into the appropriate failed [CreatePaymentProposalResult].
 */
private fun toCreatePaymentProposalFailureResult(response: CreatePaymentProposalResponse?): CreatePaymentProposalResult {
  // A null body, for example a client error without one, cannot be inspected and becomes a generic
  // internal error.
  if (response == null) {
    return CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(clientError)
  }
  // With several errors, the one chosen here decides the result type, but every branch still
  // passes on the full error list.
  val controllingError = getControllingError(response.errors)

  return when (controllingError.category) {
    AUTHENTICATION_ERROR -> CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(
      errorMessages = response.errors
    )
    // Rate limiting is reported to callers as a network failure.
    RATE_LIMIT_ERROR -> CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(
      errorMessages = response.errors
    )
    API_ERROR -> CreatePaymentProposalResult.PaymentProposalFailure.ServerError(
      errorMessages = response.errors
    )
    // Only BAD_REQUEST is surfaced as BadRequestError. Any other invalid-request code is treated
    // as an internal SDK error.
    INVALID_REQUEST_ERROR -> {
      if (controllingError.code == BAD_REQUEST) {
        CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError(
          errorMessages = response.errors
        )
      } else {
        CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(
          errorMessages = response.errors!!
        )
      }
    }
    else -> CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(
      errorMessages = response.errors!!
    )
  }
}

/**
 * Mirrors the proposal-creation mapper, except that the invalid-request case singles out NOT_FOUND
 * instead of BAD_REQUEST.
 */
private fun toGetPaymentProposalFailureResult(response: GetPaymentProposalResponse?): GetPaymentProposalResult {
  if (response == null) {
    return GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(clientError)
  }
  val controllingError = getControllingError(response.errors)

  return when (controllingError.category) {
    AUTHENTICATION_ERROR -> GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(
      errorMessages = response.errors
    )
    RATE_LIMIT_ERROR -> GetPaymentProposalResult.PaymentProposalFailure.NetworkError(
      errorMessages = response.errors
    )
    API_ERROR -> GetPaymentProposalResult.PaymentProposalFailure.ServerError(
      errorMessages = response.errors
    )
    INVALID_REQUEST_ERROR -> {
      // A proposal lookup whose id is unknown gets its own NotFound result. Other invalid-request
      // codes fall to SdkInternalError.
      if (controllingError.code == NOT_FOUND) {
        GetPaymentProposalResult.PaymentProposalFailure.NotFound(
          errorMessages = response.errors
        )
      } else {
        GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(
          errorMessages = response.errors!!
        )
      }
    }
    else -> GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(
      errorMessages = response.errors!!
    )
  }
}

/**
 * Translates [response] into the appropriate failure [CreatePaymentResult].
 *
 * [inputMethod] decides whether missing-PIN and verification-required failures must carry
 * the encrypted EMV data.
 */
private fun toCreatePaymentFailureResult(
  response: CreatePaymentResponse?,
  inputMethod: InputMethod,
  base64Encoder: Base64Encoder
): CreatePaymentResult {
  // With no body there is also no EMV data to decode, so emvData is explicitly null.
  if (response == null) {
    return CreatePaymentResult.PaymentFailure.SdkInternalError(
      errors = clientError,
      emvData = null
    )
  }
  val controllingError = getControllingError(response.errors)

  // This when is exhaustive over the enum plus null with no else branch, so a new Category
  // constant would not compile until it is mapped here.
  return when (controllingError.category) {
    // The server's errors are replaced by the shared bad-request list for these categories, but
    // any EMV data in the response is still decoded and returned.
    null,
    EXTERNAL_VENDOR_ERROR,
    REFUND_ERROR,
    MERCHANT_SUBSCRIPTION_ERROR -> {
      CreatePaymentResult.PaymentFailure.SdkInternalError(
        errors = clientError,
        emvData = decodeEmvData(response, base64Encoder)
      )
    }
    AUTHENTICATION_ERROR -> {
      // Insufficient scopes means the account lacks permission to take payments, and it is
      // reported separately from other authentication failures.
      if (controllingError.code == INSUFFICIENT_SCOPES) {
        CreatePaymentResult.PaymentFailure.PaymentAccountAuthorizationFailure(
          errors = response.errors,
          emvData = decodeEmvData(response, base64Encoder)
        )
      } else {
        CreatePaymentResult.PaymentFailure.AuthenticationError(
          errors = response.errors,
          emvData = decodeEmvData(response, base64Encoder)
        )
      }
    }
    // Rate-limit and API failures are built without any EMV data, even if the response contained
    // some.
    RATE_LIMIT_ERROR -> {
      CreatePaymentResult.PaymentFailure.NetworkError(errors = response.errors)
    }
    API_ERROR -> {
      CreatePaymentResult.PaymentFailure.ServerError(errors = response.errors)
    }
    INVALID_REQUEST_ERROR -> {
      if (controllingError.code == BAD_REQUEST) {
        CreatePaymentResult.PaymentFailure.BadRequestError(
          errors = response.errors,
          emvData = decodeEmvData(response, base64Encoder)
        )
      } else {
        CreatePaymentResult.PaymentFailure.SdkInternalError(
          errors = response.errors!!,
          emvData = decodeEmvData(response, base64Encoder)
        )
      }
    }
    // Declines and card problems are split by error code. Any code not listed below falls through
    // to a plain Declined result.
    PAYMENT_METHOD_ERROR -> {
      when (controllingError.code) {
        // Verification can only continue on the reader with the EMV data, so chip and contactless
        // responses without it throw an IllegalArgumentException out of the mapper instead of
        // returning a failure.
        CARD_DECLINED_VERIFICATION_REQUIRED -> {
          if ((inputMethod == CHIP || inputMethod == CONTACTLESS) && response.encrypted_emv_data == null) {
            throw IllegalArgumentException("Accepted response $response must contain the encrypted_emv_data.")
          }
          CreatePaymentResult.PaymentFailure.VerificationRequired(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        // A missing PIN is held to the same EMV requirement. The PIN entry that follows needs the
        // returned EMV data.
        MISSING_PIN -> {
          if ((inputMethod == CHIP || inputMethod == CONTACTLESS) && response.encrypted_emv_data == null) {
            throw IllegalArgumentException("Accepted response $response must contain the encrypted_emv_data.")
          }
          CreatePaymentResult.PaymentFailure.MissingPinError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        // The remaining specific codes each map one-to-one to a failure type. Each carries the
        // failed payment, the errors and whatever EMV data decodes, with no input-method check.
        MISSING_ACCOUNT_TYPE -> {
          CreatePaymentResult.PaymentFailure.MissingAccountTypeError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        INSUFFICIENT_PERMISSIONS -> {
          CreatePaymentResult.PaymentFailure.InsufficientPermissionsError(
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        INSUFFICIENT_FUNDS -> {
          CreatePaymentResult.PaymentFailure.InsufficientFundsError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        // A chip-insertion demand is reported as an EMV interaction requirement, so the caller can
        // prompt the buyer to insert the card.
        CHIP_INSERTION_REQUIRED -> {
          CreatePaymentResult.PaymentFailure.EmvInteractionRequiredError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        INVALID_LOCATION -> {
          CreatePaymentResult.PaymentFailure.InvalidLocationError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        // The three reader-not-supported codes each get a distinct failure so that end of life,
        // country restriction and a missing EMV reader can be told apart.
        READER_NOT_SUPPORTED_END_OF_LIFE -> {
          CreatePaymentResult.PaymentFailure.ReaderEndOfLifeError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        READER_NOT_SUPPORTED_FOR_COUNTRY -> {
          CreatePaymentResult.PaymentFailure.ReaderNotSupportedForCountryError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER -> {
          CreatePaymentResult.PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
        else -> {
          // Any other payment-method code, including ones added to the enum later, is reported as
          // a decline.
          CreatePaymentResult.PaymentFailure.Declined(
            failedPayment = response.payment,
            errors = response.errors,
            emvData = decodeEmvData(response, base64Encoder)
          )
        }
      }
    }
  }
}

/**
 * The errors are copied into a new mutable list, so adding the fallback never changes the
 * response's own list. Callers therefore always get at least one error. For example, a null or
 * error-free body yields exactly [authenticationError], with emvData null when the body is null.
 */
private fun toSessionExpiredResult(response: CreatePaymentResponse?, base64Encoder: Base64Encoder): CreatePaymentResult {
  val errors = response?.errors?.toMutableList() ?: mutableListOf()
  val emvData = response?.let { decodeEmvData(it, base64Encoder) }
  if (errors.isEmpty()) {
    errors.add(authenticationError)
  }
  return CreatePaymentResult.PaymentFailure.AuthenticationError(errors, emvData)
}

/**
 * Translates [response] into the appropriate failure [GetPaymentResult].
 */
private fun toGetPaymentFailureResult(response: GetPaymentResponse?): GetPaymentResult {
  // A null body becomes SdkInternalError with the shared bad-request list.
  if (response == null) {
    return GetPaymentResult.GetPaymentFailure.SdkInternalError(clientError)
  }
  val controllingError = getControllingError(response.errors)

  // This mapper has an else branch instead of listing every category. API, payment-method, refund,
  // subscription, vendor and uncategorised errors all become ServerError.
  return when (controllingError.category) {
    RATE_LIMIT_ERROR -> {
      GetPaymentResult.GetPaymentFailure.NetworkError(errorMessages = response.errors)
    }
    AUTHENTICATION_ERROR -> {
      if (controllingError.code == INSUFFICIENT_SCOPES) {
        GetPaymentResult.GetPaymentFailure.PaymentAccountAuthorizationFailure(errorMessages = response.errors)
      } else {
        GetPaymentResult.GetPaymentFailure.AuthenticationError(errorMessages = response.errors)
      }
    }
    // Every invalid-request code is reported as an internal error, including not-found. There is
    // no code-level split here.
    INVALID_REQUEST_ERROR -> {
      GetPaymentResult.GetPaymentFailure.SdkInternalError(errorMessages = response.errors)
    }
    else -> {
      GetPaymentResult.GetPaymentFailure.ServerError(errorMessages = response.errors)
    }
  }
}

/**
 * Like the payment-creation variant, it guarantees a non-empty error list, but there is no EMV
 * data to carry.
 */
private fun toSessionExpiredResult(response: GetPaymentResponse?): GetPaymentResult {
  val errors = response?.errors?.toMutableList() ?: mutableListOf()
  if (errors.isEmpty()) {
    errors.add(authenticationError)
  }
  return GetPaymentResult.GetPaymentFailure.AuthenticationError(errors)
}

/**
 * Translates [response] into the appropriate failure [CompletePaymentResult].
 */
private fun toCompletePaymentFailureResult(response: CompletePaymentResponse?): CompletePaymentResult {
  if (response == null) {
    return CompletePaymentResult.PaymentFailure.SdkInternalError(clientError)
  }

  // A body with no errors reaches API_ERROR through the synthetic error from getControllingError,
  // and so becomes ServerError.
  return when (getControllingError(response.errors).category) {
    // These categories are not expected when completing a payment. They throw an
    // IllegalStateException with no message out of the mapper.
    null,
    REFUND_ERROR,
    MERCHANT_SUBSCRIPTION_ERROR,
    EXTERNAL_VENDOR_ERROR -> {
      throw IllegalStateException()
    }
    AUTHENTICATION_ERROR -> {
      CompletePaymentResult.PaymentFailure.AuthorizationFailure(
        failedPayment = response.payment,
        errors = response.errors
      )
    }
    RATE_LIMIT_ERROR -> {
      CompletePaymentResult.PaymentFailure.NetworkError(errors = response.errors)
    }
    API_ERROR -> {
      CompletePaymentResult.PaymentFailure.ServerError(errors = response.errors)
    }
    INVALID_REQUEST_ERROR -> {
      CompletePaymentResult.PaymentFailure.SdkInternalError(errors = response.errors)
    }
    // Payment-method errors at completion are reported as server errors, not declines.
    PAYMENT_METHOD_ERROR -> {
      CompletePaymentResult.PaymentFailure.ServerError(errors = response.errors)
    }
  }
}

/**
 * Null and blank strings both become null without calling the encoder. For example, "" or "  "
 * gives null, and any other string is decoded by base64Encoder.
 */
private fun decodeEmvData(response: CreatePaymentResponse, base64Encoder: Base64Encoder) =
  response.encrypted_emv_data?.takeIf { it.isNotBlank() }?.let(base64Encoder::decode)

/**
 * A missing payment throws an IllegalArgumentException instead of returning a failure.
 */
private fun toGetPaymentSuccessResult(response: Okay.Accepted<GetPaymentResponse>): GetPaymentResult {
  return GetPaymentResult.SuccessfulGetPayment(response.response.payment
      ?: throw IllegalArgumentException("Accepted response ${response.response} must have a non-null payment."))
}

/**
 * Follows the same rule as the read path: an accepted completion without a payment throws.
 */
private fun toCompletePaymentSuccessResult(response: Okay.Accepted<CompletePaymentResponse>): CompletePaymentResult {
  return CompletePaymentResult.SuccessfulPayment(response.response.payment
      ?: throw IllegalArgumentException("Accepted response ${response.response} must have a non-null payment."))
}

/**
 * Determines which error is the most important in the errors list.
 *
 * @throws IllegalStateException if, among several errors, one without a category or with a
 * refund category is reached before any authentication error.
 */
private fun getControllingError(errors: List<Error>): Error {
  // A single error is returned whatever its category, so a lone REFUND_ERROR or uncategorised
  // error does not throw here. The caller's switch decides what happens to it.
  if (errors.size == 1) return errors[0]
  // With no errors, a synthetic API/INTERNAL_SERVER_ERROR is returned, so callers map the response
  // to a server failure. The response's own empty list is what they pass on.
  if (errors.isEmpty()) {
    return Error.Builder()
        .category(API_ERROR)
        .code(INTERNAL_SERVER_ERROR)
        .detail("A general server error occurred")
        .build()
  }
  // This starts at the first error. If nothing later replaces it, for example when all errors are
  // payment-method errors, the first one wins.
  var bestSoFar = errors[0]
  // The first element is visited again, and order matters. For [PAYMENT_METHOD, RATE_LIMIT,
  // INVALID_REQUEST], the best becomes RATE_LIMIT and then stays there. For [API_ERROR,
  // INVALID_REQUEST], the result is INVALID_REQUEST. For [INVALID_REQUEST, API_ERROR], it is
  // API_ERROR.
  for (error in errors) {
    when (error.category) {
      // An authentication error ends the scan at once. Any problem listed after it, even a refund
      // error, is never examined.
      AUTHENTICATION_ERROR -> return error
      // This throws only when reached before any authentication error. For example, [REFUND, AUTH]
      // throws, but [AUTH, REFUND] returns the AUTH error.
      REFUND_ERROR, null -> throw IllegalStateException(error.toString())
      // These categories always replace the current best, so the last of them in the list wins
      // unless an invalid-request error follows.
      RATE_LIMIT_ERROR, API_ERROR, EXTERNAL_VENDOR_ERROR -> bestSoFar = error
      INVALID_REQUEST_ERROR -> {
        // An invalid-request error never overrides a rate-limit error, but it does override API,
        // vendor, payment-method and other invalid-request errors.
        if (bestSoFar.category != RATE_LIMIT_ERROR) bestSoFar = error
      }
      // Payment-method and subscription errors never become the best. They control the result only
      // when they come first and nothing later replaces them.
      PAYMENT_METHOD_ERROR -> Unit /* No-op */
      MERCHANT_SUBSCRIPTION_ERROR -> Unit /* No-op */
    }
  }
  return bestSoFar
}

/**
 * Translates [response] into the appropriate failure [SetEmvDataResult].
 */
private fun toEmvDataFailureResult(response: SetEmvDataResponse): SetEmvDataResult.Failure {
  // The caller has already made sure the response is non-null. An empty error list gives the
  // synthetic API error, so the result is ServerError.
  val controllingError = getControllingError(response.errors)

  return when (controllingError.category) {
    AUTHENTICATION_ERROR -> {
      SetEmvDataResult.Failure.AuthorizationError(
        payment = response.payment, errorMessages = response.errors
      )
    }
    RATE_LIMIT_ERROR -> {
      SetEmvDataResult.Failure.NetworkError(errorMessages = response.errors)
    }
    API_ERROR -> {
      SetEmvDataResult.Failure.ServerError(errorMessages = response.errors)
    }
    // The payment is kept on authorization and internal failures, so the caller still has the
    // server's copy of it.
    INVALID_REQUEST_ERROR -> {
      SetEmvDataResult.Failure.SdkInternalError(
        payment = response.payment, errorMessages = response.errors
      )
    }
    // These categories are not expected when sending EMV data. The controlling error's text is put
    // in the thrown IllegalStateException.
    null,
    PAYMENT_METHOD_ERROR,
    REFUND_ERROR,
    MERCHANT_SUBSCRIPTION_ERROR,
    EXTERNAL_VENDOR_ERROR -> {
      throw IllegalStateException(controllingError.toString())
    }
  }
}
