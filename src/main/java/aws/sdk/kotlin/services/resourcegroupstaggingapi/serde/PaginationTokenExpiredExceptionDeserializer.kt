/*
 * Builds a PaginationTokenExpiredException from an HTTP error response. It fills the exception's
 * members from the CBOR payload when one is present, then passes the builder through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.PaginationTokenExpiredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PaginationTokenExpiredExceptionDeserializer : HttpDeserializer.NonStreaming<PaginationTokenExpiredException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PaginationTokenExpiredException {
        val response = call.response
        val builder = PaginationTokenExpiredException.Builder()
        // A null payload skips decoding, so the exception is built from an empty builder.
        payload?.let {deserializePaginationTokenExpiredExceptionError(builder, it)}
        builder.correctErrors()
        return builder.build()
    }
}
