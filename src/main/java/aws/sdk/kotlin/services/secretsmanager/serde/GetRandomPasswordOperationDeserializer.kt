/*
 * Turns a GetRandomPassword HTTP response into a GetRandomPasswordResponse: a non-success status
 * goes to throwGetRandomPasswordError, which never returns, while a successful body fills a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetRandomPasswordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetRandomPasswordOperationDeserializer : HttpDeserializer.NonStreaming<GetRandomPasswordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRandomPasswordResponse {
        if (!call.response.status.isSuccess()) {
            throwGetRandomPasswordError(context, call, payload)
        }

        val builder = GetRandomPasswordResponse.Builder()
        // A null payload yields a response built from an empty builder.
        if (payload != null) {
            deserializeGetRandomPasswordOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
