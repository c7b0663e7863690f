/*
 * Turns an undeprecate-domain HTTP response into a result object. A non-success status goes to
 * throwUndeprecateDomainError, which always throws, so only successful calls reach the builder.
 * The success response has no members, so the payload is never read on that path.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UndeprecateDomainOperationDeserializer : HttpDeserializer.NonStreaming<UndeprecateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UndeprecateDomainResponse {
        if (!call.response.status.isSuccess()) throwUndeprecateDomainError(context, call, payload)

        return UndeprecateDomainResponse {
            correctErrors()
        }
    }
}
