/*
 * Produces an InvalidCiphertextException from a CBOR response body. deserialize builds the
 * exception, calling the internal function only when payload is non-null. That function loops over
 * map entries, keeps the message and discards every other key's value. Shared state is limited to
 * the builder passed between the two.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.InvalidCiphertextException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidCiphertextExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidCiphertextException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidCiphertextException {
        val builder = InvalidCiphertextException.Builder()
        if (payload != null) {
            deserializeInvalidCiphertextExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}


/**
 * The only field the descriptor knows, so every other key in the map falls through to skipValue.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidCiphertextException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidCiphertextExceptionError(builder: InvalidCiphertextException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // For example, {"message": "x", "code": 5} sets the message to "x", skips the
                // value 5, and the following call returns null.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
