package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category
import com.squareup.protos.connect.v2.resources.Error.Code
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentRequest
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentResponse
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentService
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Makes one refund with the server's refund call and outputs its [CreateRefundResult]. The call
 * is made once for each request: rendering the same request again keeps the call running, and a
 * new idempotency key makes a new call.
 */
internal class CreateRefundCallWorkflow @Inject constructor(
  private val refundPaymentService: RefundPaymentService
) : StatelessWorkflow<RefundPaymentRequest, CreateRefundResult, Unit>() {

  override fun render(
    renderProps: RefundPaymentRequest,
    context: RenderContext
  ) {
    context.runningWorker(
      Worker.from { refundPaymentService.refundPayment(renderProps).await() },
      key = "create-refund-call-${renderProps.idempotency_key}"
    ) { response ->
      action("CreateRefundCallWorkflow.result") {
        setOutput(response.toCreateRefundResult())
      }
    }
  }
}

/** Maps the server's answer to the refund call to the result the refund engine acts on. */
internal fun ReceivedResponse<RefundPaymentResponse>.toCreateRefundResult(): CreateRefundResult =
  when (this) {
    is ReceivedResponse.Okay -> {
      val refund = response.refund
      // An accepted answer that carries a refund and no errors is the only success.
      if (this is ReceivedResponse.Okay.Accepted && refund != null && response.errors.isEmpty()) {
        CreateRefundResult.SuccessfulRefund(refund)
      } else {
        response.errors.toRefundFailure()
      }
    }
    is ReceivedResponse.Error.ClientError -> response?.errors.orEmpty().toRefundFailure()
    is ReceivedResponse.Error.SessionExpired ->
      CreateRefundResult.RefundFailure.AuthenticationError(response?.errors.orEmpty())
    is ReceivedResponse.Error.ServerError -> CreateRefundResult.RefundFailure.ServerError()
    ReceivedResponse.Error.NetworkError -> CreateRefundResult.RefundFailure.NetworkError()
  }

/**
 * The failure told by the first error with a category or code that says what went wrong; a
 * refund error of any other kind is a decline, and no error at all is an internal error.
 */
private fun List<Error>.toRefundFailure(): CreateRefundResult.RefundFailure {
  val errors = this
  for (error in errors) {
    when (error.code) {
      Code.INSUFFICIENT_PERMISSIONS, Code.INSUFFICIENT_SCOPES ->
        return CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError(errors)
      Code.CHIP_INSERTION_REQUIRED, Code.MISSING_PIN, Code.MISSING_ACCOUNT_TYPE ->
        return CreateRefundResult.RefundFailure.CardPresenceRequired(errors)
      Code.UNAUTHORIZED -> return CreateRefundResult.RefundFailure.AuthenticationError(errors)
      Code.INTERNAL_SERVER_ERROR, Code.REQUEST_TIMEOUT ->
        return CreateRefundResult.RefundFailure.ServerError(errors)
      Code.BAD_REQUEST, Code.NOT_FOUND, Code.INVALID_LOCATION, Code.INVALID_ACCOUNT ->
        return CreateRefundResult.RefundFailure.BadRequestError(errors)
      else -> Unit
    }
    when (error.category) {
      Category.AUTHENTICATION_ERROR -> return CreateRefundResult.RefundFailure.AuthenticationError(errors)
      Category.INVALID_REQUEST_ERROR -> return CreateRefundResult.RefundFailure.BadRequestError(errors)
      Category.API_ERROR, Category.RATE_LIMIT_ERROR -> return CreateRefundResult.RefundFailure.ServerError(errors)
      else -> Unit
    }
  }
  return if (errors.isEmpty()) {
    CreateRefundResult.RefundFailure.SdkInternalError(errors)
  } else {
    CreateRefundResult.RefundFailure.Declined(errors)
  }
}
