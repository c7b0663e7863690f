/*
 * Turns a finished GetMediaAnalysisJob HTTP call into a response object. A non-success status goes
 * to the error thrower. Otherwise a builder is filled from the CBOR body, when there is one, and
 * then built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetMediaAnalysisJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

    internal class GetMediaAnalysisJobOperationDeserializer : HttpDeserializer.NonStreaming<GetMediaAnalysisJobResponse> {
        public override fun deserialize(
            context: ExecutionContext,
            call: HttpCall,
            payload: ByteArray?,
        ): GetMediaAnalysisJobResponse {
            if (!call.response.status.isSuccess()) {
                throwGetMediaAnalysisJobError(context, call, payload)
            }

            val builder = GetMediaAnalysisJobResponse.Builder()

            // A null payload leaves every field unset, but a response is still built and returned.
            if (payload != null) {
                deserializeGetMediaAnalysisJobOperationBody(builder, payload)
            }

            return builder.correctErrors().build()
        }

}
