/*
 * Turns a PutProjectPolicy HTTP response into a PutProjectPolicyResponse. Any non-success status
 * goes to the error path, which always throws. Otherwise the CBOR body, if present, fills a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.PutProjectPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutProjectPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutProjectPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutProjectPolicyResponse {
        if (!call.response.status.isSuccess()) throwPutProjectPolicyError(context, call, payload)

        val builder = PutProjectPolicyResponse.Builder()


        // A null payload leaves the builder empty before correctErrors runs.
        if (payload != null) {
            deserializePutProjectPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
