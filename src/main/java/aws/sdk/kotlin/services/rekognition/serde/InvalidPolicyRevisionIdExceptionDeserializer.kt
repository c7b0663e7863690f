/*
 * Produces an InvalidPolicyRevisionIdException from an HTTP error response. It fills a fresh
 * builder from the payload through deserializeInvalidPolicyRevisionIdExceptionError, then calls
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.InvalidPolicyRevisionIdException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidPolicyRevisionIdExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidPolicyRevisionIdException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidPolicyRevisionIdException {
        call.response
        val builder = InvalidPolicyRevisionIdException.Builder()

        // A null payload skips parsing, so the exception is built from an empty builder.
        payload?.let { deserializeInvalidPolicyRevisionIdExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))
private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
/**
 * findNextFieldIndex matches keys against the fields registered here, so a key must be listed both
 * here and in the when below to be kept.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidPolicyRevisionIdException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Reads a CBOR error body into an InvalidPolicyRevisionIdException builder, filling only its Code,
 * Logref and Message strings; the caller owns the builder and builds the exception afterward.
 */
internal fun deserializeInvalidPolicyRevisionIdExceptionError(builder: InvalidPolicyRevisionIdException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the map and exits the loop; unknown keys are skipped
            // rather than failing, and a repeated key overwrites the earlier value.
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
