/*
 * Turns an HTTP reply into a ListProjectPoliciesResponse. Any non-success status is thrown through
 * throwListProjectPoliciesError; otherwise the CBOR body is decoded into a builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProjectPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListProjectPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProjectPoliciesResponse {
        if (!call.response.status.isSuccess()) throwListProjectPoliciesError(context, call, payload)
        // A null payload skips decoding, so a successful reply without a body yields a response
        // whose fields are all unset.
        val builder = ListProjectPoliciesResponse.Builder()

        // payload
        if (payload != null) deserializeListProjectPoliciesOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
