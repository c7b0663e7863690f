/*
 * Turns the HTTP reply of PutThirdPartyServiceLinkedConfigurationRecorder into a response object.
 * A non-success status goes to the error function, which always throws, so only successful replies
 * reach the builder, and the builder's fields are filled from the CBOR body only when a payload
 * exists.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutThirdPartyServiceLinkedConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for PutThirdPartyServiceLinkedConfigurationRecorder operation.
 */
public class PutThirdPartyServiceLinkedConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<PutThirdPartyServiceLinkedConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutThirdPartyServiceLinkedConfigurationRecorderResponse {
        // The error function returns Nothing, so execution never continues past this branch for a
        // failed status.
        if (!call.response.status.isSuccess()) {
            throwPutThirdPartyServiceLinkedConfigurationRecorderError(context, call, payload)
        }

        val builder = PutThirdPartyServiceLinkedConfigurationRecorderResponse.Builder()

        // A success with no payload still builds a response; arn and name are simply never read.
        if (payload != null) {
            deserializePutThirdPartyServiceLinkedConfigurationRecorderOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
