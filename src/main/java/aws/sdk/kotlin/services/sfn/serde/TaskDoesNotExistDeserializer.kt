/*
 * Reads a CBOR-encoded TaskDoesNotExist error body and copies its message into a builder the
 * caller supplies, so building the error stays with the caller.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskDoesNotExist
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

/**
 * Message is the only field registered, so findNextFieldIndex can match only that key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskDoesNotExist"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeTaskDoesNotExistError(builder: TaskDoesNotExist.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null means no keys remain; any other unmatched key has its value skipped so
                // decoding continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
