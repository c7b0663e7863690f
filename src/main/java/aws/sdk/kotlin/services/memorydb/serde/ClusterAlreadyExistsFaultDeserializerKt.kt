/*
 * Reads a CBOR error map into a ClusterAlreadyExistsFault builder. Only the "message" key is
 * taken, and every other key is skipped. The loop ends when findNextFieldIndex reports that no
 * fields remain.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key is the lowercase "message", and it must match the payload's key exactly for the text to
 * be read.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ClusterAlreadyExistsFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeClusterAlreadyExistsFaultError(builder: ClusterAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the payload repeats the key, the last value read overwrites the earlier one.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
