/*
 * Turns an error response into a NoSuchBucketException. The CBOR payload is read into a new
 * builder with deserializeNoSuchBucketExceptionError only when a payload exists, then
 * correctErrors is applied and the exception is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchBucketException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoSuchBucketExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchBucketException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchBucketException {
        call.response
        val builder = NoSuchBucketException.Builder()
        // Without a body the builder receives no message before correctErrors and build.
        if (payload != null) {
            deserializeNoSuchBucketExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
