/*
 * Reads a ResourceDetails value from CBOR by walking the struct's fields and sending each one, by
 * descriptor index, to the matching builder property. Fields may arrive in any order. A field
 * whose name matches no descriptor is skipped, and the loop ends when the deserializer reports no
 * further field. Missing fields leave their builder property unset.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceConfigurationSchemaType
import aws.sdk.kotlin.services.configservice.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceConfiguration"))

private val RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ResourceConfigurationSchemaType"))

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ResourceDetails"))
    field(RESOURCECONFIGURATION_DESCRIPTOR)
    field(RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeResourceDetailsDocument(): ResourceDetails {
    val builder = ResourceDetails.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOURCECONFIGURATION_DESCRIPTOR.index -> builder.resourceConfiguration = deserializeString()
                // The schema type arrives as a string and is mapped onto the enum with fromValue.
                RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR.index -> builder.resourceConfigurationSchemaType = ResourceConfigurationSchemaType.fromValue(deserializeString())
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // ResourceType is declared as a plain String field here, so it is stored as raw
                // text, not as an enum.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read before build produces
    // the result.
    builder.correctErrors()
    return builder.build()
}
