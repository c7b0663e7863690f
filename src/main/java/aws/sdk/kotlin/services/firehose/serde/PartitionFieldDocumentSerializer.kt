/*
 * Encodes a PartitionField as a CBOR struct named by OBJ_DESCRIPTOR, writing SourceName as its
 * single field.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.PartitionField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartitionField"))
    field(SOURCENAME_DESCRIPTOR)
}

internal fun serializePartitionFieldDocument(serializer: Serializer, input: PartitionField) {
    // The struct is opened, its one field is written, and then it is closed; endStruct must come
    // after the last field write.
    val namedObjSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    namedObjSerializer.field(SOURCENAME_DESCRIPTOR, input.sourceName)
    namedObjSerializer.endStruct()
}
