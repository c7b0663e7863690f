/*
 * Writes a ResourceCountFilters value as a CBOR struct, using three field descriptors grouped
 * under one object descriptor. Each property is optional. A null property is left out rather than
 * written, so an input with every property null produces an empty struct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceCountFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ResourceType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ResourceCountFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun Serializer.serializeResourceCountFiltersDocument(input: ResourceCountFilters) {
    val objWriter = this.beginStruct(OBJ_DESCRIPTOR)
        // The enum is written as its string value, matching the Enum kind on its descriptor.
        // Fields are written in this order, not in the order the descriptor lists them.
        input.resourceType?.let {
            objWriter.field(RESOURCETYPE_DESCRIPTOR, it.value)
        }
        input.accountId?.let {
            objWriter.field(ACCOUNTID_DESCRIPTOR, it)
        }
        input.region?.let {
            objWriter.field(REGION_DESCRIPTOR, it)
        }
    objWriter.endStruct()
}
