/*
 * Turns a PutOrganizationConformancePack HTTP call into its response object. Error statuses go to
 * the operation's error handler, and successful payloads are parsed into a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConformancePackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutOrganizationConformancePackOperationDeserializer : HttpDeserializer.NonStreaming<PutOrganizationConformancePackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutOrganizationConformancePackResponse {
        if (!call.response.status.isSuccess()) {
           throwPutOrganizationConformancePackError(context, call, payload)
        }

        val builder = PutOrganizationConformancePackResponse.Builder()
        // With no payload, parsing is skipped and the response comes from an unfilled builder.
        if (payload != null) {
            deserializePutOrganizationConformancePackOperationBody(builder, payload)
        }

        // Runs after parsing, so it sees every field the payload set, and before build().
        builder.correctErrors()
        return builder.build()
    }
}
