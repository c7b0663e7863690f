/*
 * Decodes a CapacityAssignment from a CBOR struct whose only known field is the WorkGroupNames
 * string list. Any other key is skipped with skipValue, and the loop stops when no further field
 * index is found. The configuration deserializer uses this as the reader for each of its list
 * entries.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CapacityAssignment
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val WORKGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("WorkGroupNames"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CapacityAssignment"))
    field(WORKGROUPNAMES_DESCRIPTOR)
}

internal fun deserializeCapacityAssignmentDocument(deserializer: CborDeserializer): CapacityAssignment {
    val builder = CapacityAssignment.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty CBOR array yields an empty list rather than leaving the property null,
                // because col0 is assigned even when no element is read.
                WORKGROUPNAMES_DESCRIPTOR.index -> builder.workGroupNames = deserializer.deserializeList(WORKGROUPNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null work group name is rejected with DeserializationException, which
                        // fails the entire decode instead of skipping that entry.
                        val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'WorkGroupNames'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
