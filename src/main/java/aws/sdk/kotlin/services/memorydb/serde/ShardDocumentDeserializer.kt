/*
 * Reads a CBOR-encoded Shard structure, including its list of nodes, into a Shard model.
 * deserializeShardDocument walks the struct's fields by index and reads scalar values directly. It
 * builds the Nodes list one element at a time through deserializeNodeDocument on the same
 * deserializer. After the struct closes, correctErrors is called on the builder and then build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Node
import aws.sdk.kotlin.services.memorydb.model.Shard
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val NODES_DESCR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Nodes"))

private val NUMBEROFNODES_DESCR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfNodes"))

private val SLOTS_DESCR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Slots"))

private val STATUS_DESCR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Shard"))
    field(NAME_DESCR)
    field(NODES_DESCR)
    field(NUMBEROFNODES_DESCR)
    field(SLOTS_DESCR)
    field(STATUS_DESCR)
}

fun deserializeShardDocument(deserializer: CborDeserializer): Shard {
    val builder = Shard.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCR.index -> builder.name = deserializeString()
                // The whole list is collected before it is assigned, so builder.nodes is replaced
                // rather than added to. An empty Nodes list gives an empty list, not null.
                NODES_DESCR.index -> builder.nodes = deserializer.deserializeList(NODES_DESCR) {
                    val col0 = mutableListOf<Node>()
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException instead of
                        // being dropped, so a single null among three nodes fails the whole
                        // response.
                        val el0 = if (nextHasValue()) deserializeNodeDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Nodes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // NumberOfNodes is read as a separate integer and is never checked against the
                // size of Nodes.
                NUMBEROFNODES_DESCR.index -> builder.numberOfNodes = deserializeInt()
                SLOTS_DESCR.index -> builder.slots = deserializeString()
                STATUS_DESCR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
