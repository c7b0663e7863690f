/*
 * Writes an AggregatorFilters as a CBOR object whose two members are nested objects. Each member
 * is produced by its own document serializer, passed as a function reference to the imported field
 * helper. The keys match the deserializer's descriptors.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatorFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceType"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServicePrincipal"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregatorFilters"))
    field(RESOURCETYPE_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
}

/**
 * Serializes [AggregatorFilters] as a Smithy object
 */
fun Serializer.serializeAggregatorFiltersDocument(input: AggregatorFilters) {
    val struct = beginStruct(OBJ_DESCRIPTOR)

    // A null filter is omitted entirely, so a round trip through the deserializer leaves it null.
    // The fields are written in this order between beginStruct and endStruct.
    input.resourceType?.also { struct.field(RESOURCETYPE_DESCRIPTOR, it, Serializer::serializeAggregatorFilterResourceTypeDocument) }
    input.servicePrincipal?.also { struct.field(SERVICEPRINCIPAL_DESCRIPTOR, it, Serializer::serializeAggregatorFilterServicePrincipalDocument) }

    struct.endStruct()
}
