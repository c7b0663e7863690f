/*
 * Decodes a CBOR PartitionField struct by walking its keys with an iterator built from
 * OBJ_DESCRIPTOR and filling a builder, then returns the built model. SourceName is the only key
 * read, and any other key is skipped, so extra fields in the input do not stop decoding.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.PartitionField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartitionField"))
    field(SOURCENAME_DESCRIPTOR)
}

internal fun deserializePartitionFieldDocument(deserializer: CborDeserializer): PartitionField {
    val builder = PartitionField.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop ends only when findNextFieldIndex returns null at the end of the struct, so keys
    // may arrive in any order.
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            SOURCENAME_DESCRIPTOR.index -> builder.sourceName = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
