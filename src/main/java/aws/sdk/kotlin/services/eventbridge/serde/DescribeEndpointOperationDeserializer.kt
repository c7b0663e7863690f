/*
 * Turns an HTTP response to the DescribeEndpoint call into a DescribeEndpointResponse. Failed
 * statuses go to throwDescribeEndpointError, and successful ones have their CBOR body decoded into
 * a builder that is then built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEndpointResponse {
        // throwDescribeEndpointError returns Nothing, so a non-success status never reaches the
        // builder and this method only returns for successful calls.
        if (!call.response.status.isSuccess()) throwDescribeEndpointError(context, call, payload)
        val builder = DescribeEndpointResponse.Builder()
        if (payload != null) {
            deserializeDescribeEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
