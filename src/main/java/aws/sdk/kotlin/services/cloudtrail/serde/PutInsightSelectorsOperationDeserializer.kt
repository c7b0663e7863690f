/*
 * Handles the PutInsightSelectors response. Non-success statuses go to
 * throwPutInsightSelectorsError, with a null body passed as an empty array. A success parses any
 * payload into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PutInsightSelectorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutInsightSelectorsOperationDeserializer : HttpDeserializer.NonStreaming<PutInsightSelectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutInsightSelectorsResponse {
        if (!call.response.status.isSuccess()) throwPutInsightSelectorsError(context, call, payload ?: ByteArray(0))
        val builder = PutInsightSelectorsResponse.Builder()
        if (payload != null) deserializePutInsightSelectorsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
