/*
 * Builds an InvalidPaginationTokenException from a failed call's response body. deserialize
 * creates an empty builder and, when a payload is present, lets
 * deserializeInvalidPaginationTokenExceptionError fill it from the CBOR data. It then runs
 * correctErrors and build, in that order. The three string descriptors are registered on
 * OBJ_DESCRIPTOR, and that registration lets the struct reader match incoming keys to the indexes
 * compared in the when branches.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.InvalidPaginationTokenException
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

class InvalidPaginationTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidPaginationTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidPaginationTokenException {
        call.response
        val builder = InvalidPaginationTokenException.Builder()

        payload?.let { deserializeInvalidPaginationTokenExceptionError(builder, it) }

        // Runs after parsing, so it acts on whichever fields the payload did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}
private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))

private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

/**
 * The trait names the CBOR structure. A new field needs both its descriptor here and a matching
 * branch in the when; without them, its value is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidPaginationTokenException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidPaginationTokenExceptionError(builder: InvalidPaginationTokenException.Builder, payload: ByteArray) {
    val deserializer: Deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
