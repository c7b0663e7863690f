/*
 * Writes the filter object for organization resource status queries as a struct with AccountId and
 * Status keys. Each key is emitted only when its property is set, so an input with both properties
 * null serializes as an empty struct. Status is written as its enum's string value rather than as
 * an enum object.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationResourceDetailedStatusFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationResourceDetailedStatusFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun serializeOrganizationResourceDetailedStatusFiltersDocument(serializer: Serializer, input: OrganizationResourceDetailedStatusFilters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        // Only the value string goes on the wire, matching the SerialKind.Enum descriptor.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
}
