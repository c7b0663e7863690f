/*
 * Maps a CBOR error body onto InvalidArnException. The class implements the runtime's
 * non-streaming deserializer, so it gets the whole payload as a byte array. It delegates field
 * reading to the internal function, which matches keys using the descriptors below. Then it
 * corrects and builds the result.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.InvalidArnException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidArnExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidArnException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidArnException {
        val builder = InvalidArnException.Builder()
        if (payload != null) {
            deserializeInvalidArnExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}


/**
 * Declares "message" as a CBOR string, so deserializeString is the matching reader in the loop
 * below.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidArnException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidArnExceptionError(builder: InvalidArnException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If the key repeats, the later value overwrites the earlier one, because each
                // match simply assigns the builder property.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
