/*
 * Turns a GetResourcePolicy HTTP response into a GetResourcePolicyResponse the same way as the
 * GetRandomPassword deserializer: a non-success status is handed to throwGetResourcePolicyError,
 * otherwise any body fills a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourcePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwGetResourcePolicyError(context, call, payload)
        }

        val builder = GetResourcePolicyResponse.Builder()
        // Without a payload the builder stays empty before correctErrors and build.
        if (payload != null) {
            deserializeGetResourcePolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
