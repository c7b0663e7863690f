/*
 * Reads one CBOR-encoded MemoryDB node map into a Node by walking its entries and copying each
 * known field into a Node.Builder. Each key found is matched against the indices of the field
 * descriptors registered on OBJ_DESCRIPTOR, so entries may arrive in any order. The nested
 * endpoint map is handed to its own deserializer.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Node
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AvailabilityZone"))
private val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateTime"))
private val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Endpoint"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))

/**
 * The order of the field calls here gives each descriptor the index that the loop below compares
 * against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Node"))
    field(AVAILABILITYZONE_DESCRIPTOR)
    field(CREATETIME_DESCRIPTOR)
    field(ENDPOINT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeNodeDocument(deserializer: CborDeserializer): Node {
    // Fields missing from the input are never assigned, so they keep whatever value the builder
    // starts with.
    val builder = Node.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                // CreateTime is read as seconds since the Unix epoch, so a value of 90 becomes an
                // instant ninety seconds after the epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested Endpoint map is read with the same deserializer, so it shares the
                // stream position, and the loop resumes at the next key.
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeEndpointDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index means the map has no more entries. Keys not registered in the
                // descriptor fall to skipValue and are ignored, and a repeated key overwrites the
                // earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
