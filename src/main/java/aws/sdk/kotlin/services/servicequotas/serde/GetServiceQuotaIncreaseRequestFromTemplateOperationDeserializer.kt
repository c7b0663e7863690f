/*
 * Turns an HTTP reply for GetServiceQuotaIncreaseRequestFromTemplate into its response object. A
 * failing status goes to the error path, and otherwise the CBOR body is decoded into a builder.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetServiceQuotaIncreaseRequestFromTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceQuotaIncreaseRequestFromTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceQuotaIncreaseRequestFromTemplateResponse {
        // Any non-success status is handed to the error function. That function always throws, so
        // the code below runs only for successful replies.
        if (!call.response.status.isSuccess()) {
            throwGetServiceQuotaIncreaseRequestFromTemplateError(context, call, payload)
        }

        val builder = GetServiceQuotaIncreaseRequestFromTemplateResponse.Builder()
        // A null payload skips decoding, which yields a builder with no fields set. correctErrors
        // still runs on the builder before build in both cases.
        if (payload != null) {
            deserializeGetServiceQuotaIncreaseRequestFromTemplateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
