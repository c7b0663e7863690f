/*
 * Builds a ConcurrentModificationException from an error response body. A fresh builder is filled
 * by deserializeConcurrentModificationExceptionError when bytes exist, then passed through
 * correctErrors and built.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModificationException {
        val builder = ConcurrentModificationException.Builder()
        // A null payload skips decoding, so the exception is built with its message left null.
        if (payload != null) deserializeConcurrentModificationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
