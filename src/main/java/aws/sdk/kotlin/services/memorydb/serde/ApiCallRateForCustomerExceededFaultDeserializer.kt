/*
 * Builds an ApiCallRateForCustomerExceededFault from an HTTP call. When the raw body bytes are
 * present, they go to deserializeApiCallRateForCustomerExceededFaultError to fill a builder, and
 * correctErrors is called before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ApiCallRateForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ApiCallRateForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<ApiCallRateForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ApiCallRateForCustomerExceededFault {
        val response = call.response
        val builder = ApiCallRateForCustomerExceededFault.Builder()
        // With a null payload nothing is parsed, so the fault is built without a message read from
        // the body.
        if (payload != null) {
            deserializeApiCallRateForCustomerExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
