/*
 * Turns the HTTP reply to a DeprecateDomain call into a DeprecateDomainResponse. Any non-success
 * status goes to throwDeprecateDomainError, which returns Nothing, so the builder lines run only
 * on success.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeprecateDomainOperationDeserializer : HttpDeserializer.NonStreaming<DeprecateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeprecateDomainResponse {
        if (!call.response.status.isSuccess()) {
            throwDeprecateDomainError(context, call, payload)
        }
        // The success payload is never read because the response has no fields to fill. An empty
        // builder goes straight to correctErrors and build.
        val builder = DeprecateDomainResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
