/*
 * Produces an InsufficientPermissionsException from an HTTP error response. The body is decoded
 * into the builder only when payload is non-null. An absent body yields an exception built without
 * a decoded message.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InsufficientPermissionsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InsufficientPermissionsExceptionDeserializer : HttpDeserializer.NonStreaming<InsufficientPermissionsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InsufficientPermissionsException {
        val builder = InsufficientPermissionsException.Builder()
        if (payload != null) {
            deserializeInsufficientPermissionsExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
