/*
 * Builds an InvalidNodeStateFault from a CBOR error payload: the body, when there is one, fills the builder's message.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidNodeStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Converts an error body into an InvalidNodeStateFault: deserialize holds the builder,
 * deserializeInvalidNodeStateFaultError reads the CBOR map into it when a payload exists, and
 * correctErrors then build produce the result.
 */
internal class InvalidNodeStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidNodeStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidNodeStateFault {
        val builder = InvalidNodeStateFault.Builder()
        // Without a payload the fault comes back with message unassigned.
        payload?.let { deserializeInvalidNodeStateFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

/**
 * Ties the struct name to its one known field; the decoding loop resolves map keys through this
 * descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidNodeStateFault"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Fills but does not build; repeated "message" keys leave the last value in the builder.
 */
internal fun deserializeInvalidNodeStateFaultError(builder: InvalidNodeStateFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null ends the loop at the end of the map; other unknown fields are skipped so
                // they do not halt decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
