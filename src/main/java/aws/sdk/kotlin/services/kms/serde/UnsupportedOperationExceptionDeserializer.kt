/*
 * Builds a UnsupportedOperationException from a CBOR error payload: the body, when there is one, fills the builder's message.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UnsupportedOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class UnsupportedOperationExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedOperationException> {
    /**
     * Context and call are never read; the result depends only on the payload bytes.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedOperationException {
        val builder = UnsupportedOperationException.Builder()
        // With a null payload nothing is parsed, and the exception is built with no message.
        payload?.let { deserializeUnsupportedOperationExceptionError(builder, it) }
        // correctErrors runs once parsing is finished and just before build, acting on the message
        // as parsed or unset.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only the lowercase key "message" is registered, so any other spelling falls to skipValue.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UnsupportedOperationException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Reads a single CBOR map until findNextFieldIndex returns null, skipping unknown keys; a repeated
 * "message" key leaves the last value in the builder.
 */
internal fun deserializeUnsupportedOperationExceptionError(builder: UnsupportedOperationException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
