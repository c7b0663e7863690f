/*
 * Reads the ReplicationConfig of an endpoint from its CBOR map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ReplicationConfig
import aws.sdk.kotlin.services.eventbridge.model.ReplicationState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * State is the only declared field, so every other key in the map is skipped.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplicationConfig"))
    field(STATE_DESCRIPTOR)
}

/**
 * Reads one ReplicationConfig struct; a map without a State key leaves builder.state unset.
 */
internal fun deserializeReplicationConfigDocument(deserializer: CborDeserializer): ReplicationConfig {
    val builder = ReplicationConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The state arrives as a string and becomes a ReplicationState through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ReplicationState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the map is used up and before build.
    builder.correctErrors()
    return builder.build()
}
