/*
 * Produces the InvalidInput exception for an error response whose code is "InvalidInput"; the
 * ListInstances error path throws the result. With a null payload nothing is decoded from the
 * body, but correctErrors and build still run.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.InvalidInput
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidInputDeserializer : HttpDeserializer.NonStreaming<InvalidInput> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInput {
        call.response
        val builder = InvalidInput.Builder()
        if (payload != null) {
            deserializeInvalidInputError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
