/*
 * Converts a GetTagValues HTTP response into a GetTagValuesResponse, sending any non-success
 * status to throwGetTagValuesError and otherwise filling a builder from the CBOR body.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagValuesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTagValuesOperationDeserializer() : HttpDeserializer.NonStreaming<GetTagValuesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetTagValuesResponse {
        // throwGetTagValuesError returns Nothing, so on failure no response is ever built.
        if (!call.response.status.isSuccess()) throwGetTagValuesError(context, call, payload)

        val builder = GetTagValuesResponse.Builder()

        // A null payload leaves every builder field unset.
        if (payload != null) deserializeGetTagValuesOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
