/*
 * Writes a ResourceFilters value as a CBOR structure whose keys are the CborSerialName of each
 * field descriptor. All four fields are strings, declared once in OBJ_DESCRIPTOR and reused when
 * each field is written.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
}

internal fun Serializer.serializeResourceFiltersDocument(input: ResourceFilters) {
    serializeStruct(OBJ_DESCRIPTOR) {
                // Each property is written only when it is not null, so an empty filter gives an
                // empty structure. The order of these calls, not the descriptor order, sets the
                // order of the keys written, with region last.
                input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
                input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
                input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
                input.region?.let { field(REGION_DESCRIPTOR, it) }
            }
}
