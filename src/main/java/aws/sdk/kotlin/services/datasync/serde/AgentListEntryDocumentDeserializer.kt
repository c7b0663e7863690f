/*
 * Reads one CBOR map into an AgentListEntry. It walks the map's fields against a descriptor that
 * names AgentArn, Name and Status, stores each match into a Builder, and builds once the map ends.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AgentListEntry
import aws.sdk.kotlin.services.datasync.model.AgentStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AgentArn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AgentListEntry"))
    field(AGENTARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeAgentListEntryDocument(deserializer: CborDeserializer): AgentListEntry {
    val builder = AgentListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the map, which breaks the loop. Keys
            // the descriptor does not know fall to skipValue, so unknown fields are ignored rather
            // than failing the read.
            when (findNextFieldIndex()) {
                AGENTARN_DESCRIPTOR.index -> builder.agentArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status arrives as a string and is mapped through AgentStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = AgentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
