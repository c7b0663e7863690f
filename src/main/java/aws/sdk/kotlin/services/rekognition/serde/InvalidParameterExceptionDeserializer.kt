/*
 * Maps an error response onto an InvalidParameterException. The deserializer class owns the
 * builder for a single call and passes the body to a file-level function. That function walks the
 * CBOR map, assigns Code, Logref and Message by descriptor index, and ignores everything else.
 * Nothing is kept between calls except the immutable descriptors.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        call.response
        val builder = InvalidParameterException.Builder()

        payload?.let { deserializeInvalidParameterExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))

private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidParameterException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Expects a non-null payload; the null check is left to the caller, as deserialize does. For a
 * body holding only Message, the loop sets message, then findNextFieldIndex yields null, and code
 * and logref stay as the builder had them.
 */
internal fun deserializeInvalidParameterExceptionError(builder: InvalidParameterException.Builder, payload: ByteArray) {
    val deserializer: Deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeString consumes the value of the matched key, so the next
                // findNextFieldIndex call starts at the following key.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
