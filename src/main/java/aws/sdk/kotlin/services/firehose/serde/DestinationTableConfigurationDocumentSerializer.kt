/*
 * Writes a DestinationTableConfiguration as a CBOR map, leaving out the members that are null.
 * PartitionSpec is the one member that the files tell.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DestinationTableConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PARTITIONSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PartitionSpec"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DestinationTableConfiguration"))
    field(PARTITIONSPEC_DESCRIPTOR)
}

internal fun serializeDestinationTableConfigurationDocument(serializer: Serializer, input: DestinationTableConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.partitionSpec?.let { field(PARTITIONSPEC_DESCRIPTOR, it, ::serializePartitionSpecDocument) }
    }
}
