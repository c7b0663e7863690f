/*
 * Writes the ReplicationConfig of an endpoint as a CBOR map holding its state.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ReplicationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Uses the same State key and Enum kind as the descriptor the deserializer in this package reads.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplicationConfig"))
    field(STATE_DESCRIPTOR)
}

/**
 * Writes into a caller-owned serializer, so the config can be nested inside an enclosing struct.
 */
internal fun serializeReplicationConfigDocument(serializer: Serializer, input: ReplicationConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value string is what gets written, and a null state produces a struct with no
        // keys.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
}
