/*
 * Reads an AggregatorFilters object from CBOR by handing each nested struct field to its own
 * document deserializer on the same CborDeserializer. The nested reader consumes the whole
 * sub-object before this loop looks for the next key. Results go into a builder that is built
 * after the object ends.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatorFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceType"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServicePrincipal"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregatorFilters"))
    field(RESOURCETYPE_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
}

/**
 * Deserializes [AggregatorFilters] in an object context.
 */
fun deserializeAggregatorFiltersDocument(deserializer: CborDeserializer): AggregatorFilters {
    val builder = AggregatorFilters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than ResourceType and ServicePrincipal are skipped, and a null index
            // marks the end of the object and stops the loop. A field seen twice is parsed twice,
            // and the later value is kept.
            when (findNextFieldIndex()) {
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeAggregatorFilterResourceTypeDocument(deserializer)
                SERVICEPRINCIPAL_DESCRIPTOR.index -> builder.servicePrincipal = deserializeAggregatorFilterServicePrincipalDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
