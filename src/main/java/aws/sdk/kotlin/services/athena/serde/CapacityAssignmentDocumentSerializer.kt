/*
 * Writes a CapacityAssignment into any Serializer as a struct holding the WorkGroupNames list. It
 * uses the same key and list kind that deserializeCapacityAssignmentDocument expects, so that
 * reader can decode its output.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CapacityAssignment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val WORKGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("WorkGroupNames"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CapacityAssignment"))
    field(WORKGROUPNAMES_DESCRIPTOR)
}

internal fun serializeCapacityAssignmentDocument(serializer: Serializer, input: CapacityAssignment) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list leaves out the key altogether, while an empty list still writes an empty
        // array; the names are written in list order.
        input.workGroupNames?.let { list ->
            listField(WORKGROUPNAMES_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
    }.endStruct()
}
