package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Node
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Keys are matched by these exact CBOR names. A key not listed here is skipped, not rejected.
 */
private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AvailabilityZone"))
private val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateTime"))
private val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Endpoint"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))

/**
 * Only descriptors registered here can be returned by findNextFieldIndex below.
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
    val builder = Node.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                // CreateTime is read as epoch seconds. A timestamp sent in any other format would
                // be misread.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Endpoint is a nested struct read from the same deserializer, so its whole value
                // is consumed before the loop looks for the next key.
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeEndpointDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index marks the end of the struct and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
