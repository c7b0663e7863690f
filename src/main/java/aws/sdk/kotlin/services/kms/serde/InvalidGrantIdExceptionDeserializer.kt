/*
 * Reads an InvalidGrantIdException out of a CBOR error payload. The class is the runtime-facing
 * entry point, and the internal function does the key-by-key parsing into a shared builder. The
 * descriptors name the expected struct and its single string field. Parsing must finish before
 * correctErrors and build are called.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.InvalidGrantIdException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidGrantIdExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidGrantIdException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidGrantIdException {
        val builder = InvalidGrantIdException.Builder()
        if (payload != null) {
            deserializeInvalidGrantIdExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}


private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

/**
 * The struct descriptor groups the message field under a CBOR name matching the exception type.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidGrantIdException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidGrantIdExceptionError(builder: InvalidGrantIdException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Unknown keys have their values skipped, so reading moves on to the next key
                // instead of failing.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
