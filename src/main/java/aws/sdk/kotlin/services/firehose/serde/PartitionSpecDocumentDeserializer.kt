/*
 * Decodes a CBOR PartitionSpec struct whose Identity key holds a list of PartitionField structs.
 * Each element is handed to deserializePartitionFieldDocument on the same deserializer, so the
 * nested decoder reads from the shared stream at the current position. Keys other than Identity
 * are skipped.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.PartitionSpec
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Identity"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartitionSpec"))
    field(IDENTITY_DESCRIPTOR)
}

internal fun deserializePartitionSpecDocument(deserializer: CborDeserializer): PartitionSpec {
    val builder = PartitionSpec.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            IDENTITY_DESCRIPTOR.index -> {
                // The list is opened on the outer deserializer rather than the struct iterator,
                // and element decoding continues from that same stream position.
                val elements = deserializer.deserializeList(IDENTITY_DESCRIPTOR)
                val col0 = mutableListOf<aws.sdk.kotlin.services.firehose.model.PartitionField>()
                while (elements.hasNextElement()) {
                    // A null element aborts decoding instead of being stored, so the list never
                    // holds nulls; for example, an Identity array of [x, null] fails on the second
                    // element.
                    if (!elements.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'Identity'.")
                    }
                    val el0 = deserializePartitionFieldDocument(deserializer)
                    col0.add(el0)
                }
                // An empty array yields an empty list, while an absent Identity key leaves
                // identity unset on the builder.
                builder.identity = col0
            }
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
