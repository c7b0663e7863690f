/*
 * Writes a ResourceDetails value as a CBOR struct, using the same field names the ResourceDetails
 * deserializer reads back. The id, type and configuration are passed to the writer without a
 * check. The schema type is written only when it is non-null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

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

internal fun Serializer.serializeResourceDetailsDocument(input: ResourceDetails) {
    val objWriter = this.beginStruct(OBJ_DESCRIPTOR)
        objWriter.field(RESOURCEID_DESCRIPTOR, input.resourceId)
        objWriter.field(RESOURCETYPE_DESCRIPTOR, input.resourceType)
        objWriter.field(RESOURCECONFIGURATION_DESCRIPTOR, input.resourceConfiguration)
        // Only this property is guarded. A null schema type leaves the field out, and a set one is
        // written as the enum's string value, so fromValue on the read side can map it back.
        input.resourceConfigurationSchemaType?.let {
            objWriter.field(RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR, it.value)
        }
    objWriter.endStruct()
}
