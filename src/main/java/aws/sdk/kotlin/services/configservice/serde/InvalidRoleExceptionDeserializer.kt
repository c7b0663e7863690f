/*
 * Builds an InvalidRoleException from an error response body. The class starts an empty builder,
 * lets the CBOR reader below fill it when a payload exists, and then completes and builds it. The
 * object descriptor maps only the message key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidRoleException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class InvalidRoleExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRoleException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRoleException {
        val response = call.response
        val builder = InvalidRoleException.Builder()
        // Without a payload the exception carries no message.
        if (payload != null) {
            deserializeInvalidRoleExceptionError(builder, payload)
        }
        // Called whether or not parsing happened, so every result passes through it before
        // build().
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
/**
 * Unknown keys in the struct are not errors, because the reader below skips them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("InvalidRoleException"))
    field(MESSAGE_DESCRIPTOR)
}.build()
internal fun deserializeInvalidRoleExceptionError(builder: InvalidRoleException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    with(deserializer.deserializeStruct(OBJ_DESCRIPTOR)) {
        loop@ while (true) {
            // Each key found is compared by descriptor index, and when keys repeat the later
            // message replaces the earlier one.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null once the map is exhausted, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
