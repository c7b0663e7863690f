/*
 * Turns the HTTP response of StartKeyPhrasesDetectionJob into a typed response. A non-success
 * status goes to throwStartKeyPhrasesDetectionJobError, which never returns. Otherwise the CBOR
 * payload, when present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartKeyPhrasesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartKeyPhrasesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartKeyPhrasesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartKeyPhrasesDetectionJobResponse {
        if (!call.response.status.isSuccess()) {
            throwStartKeyPhrasesDetectionJobError(context, call, payload)
        }
        val builder = StartKeyPhrasesDetectionJobResponse.Builder()
        // A null payload is not an error: the builder is built with its fields left unset.
        if (payload != null) {
            deserializeStartKeyPhrasesDetectionJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
