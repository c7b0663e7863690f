/*
 * Produces the result of the invalidate-project-cache call. A non-success status throws through
 * throwInvalidateProjectCacheError. On success the payload is never read, so the response is built
 * from an empty builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.InvalidateProjectCacheResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidateProjectCacheOperationDeserializer : HttpDeserializer.NonStreaming<InvalidateProjectCacheResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidateProjectCacheResponse {
        if (!call.response.status.isSuccess()) throwInvalidateProjectCacheError(context, call, payload)
        val builder = InvalidateProjectCacheResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
