/*
 * Fills an ExecutionNotRedrivable builder from a raw CBOR error payload, copying only the message
 * field and skipping every other key. The caller owns the builder and builds it afterwards.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionNotRedrivable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionNotRedrivable"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeExecutionNotRedrivableError(builder: ExecutionNotRedrivable.Builder, payload: ByteArray) {
    // A fresh deserializer is created over the whole byte array, so the payload must hold exactly
    // this error structure starting at its first byte.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
