/*
 * Creates an InvalidJobException from an HTTP response. When a body exists, the new builder and
 * the payload go to deserializeInvalidJobExceptionError; correctErrors and build follow either
 * way.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidJobException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidJobExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidJobException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidJobException {
        val builder = InvalidJobException.Builder()
        if (payload != null) {
            // The builder is passed as an ordinary argument here, not used as the receiver as in
            // the other error deserializers.
            deserializeInvalidJobExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
