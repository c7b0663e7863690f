/*
 * Reads a CBOR error payload and fills a ImageTooLargeException builder with its Code, Logref and
 * Message strings. The descriptors declare those fields, and the deserializer function walks the
 * encoded struct, matching each field index it finds against them.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ImageTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))
private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
/**
 * Registering each field on the object descriptor is what lets findNextFieldIndex report a
 * matching index for it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImageTooLargeException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeImageTooLargeExceptionError(builder: ImageTooLargeException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the struct has no more fields, so the loop ends; any
                // unrecognized key falls to skipValue, which consumes its value so parsing
                // continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ImageTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<ImageTooLargeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImageTooLargeException {
        val builder = ImageTooLargeException.Builder()
        payload?.let { deserializeImageTooLargeExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
