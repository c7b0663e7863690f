/*
 * Turns an InvalidS3ObjectException error response into that exception. deserialize makes a fresh
 * builder and hands any payload to deserializeInvalidS3ObjectExceptionError, which reads the Code,
 * Logref and Message strings from a CBOR map. It then calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.InvalidS3ObjectException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidS3ObjectExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidS3ObjectException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidS3ObjectException {
        val response = call.response

        val builder = InvalidS3ObjectException.Builder()
        // With no payload the reader never runs, so the exception is built from an empty builder
        // and its three strings stay unset.
        if (payload != null) {
            deserializeInvalidS3ObjectExceptionError(builder, payload)
        }
        // Runs after every field has been read, with or without a payload, so it always sees the
        // builder's final state.
        builder.correctErrors()
        return builder.build()
    }
}

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))
private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidS3ObjectException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidS3ObjectExceptionError(builder: InvalidS3ObjectException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex yields null at the end of the map; skipValue
            // consumes unknown keys so the next key can be read.
            when(findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
