/*
 * Writes a RemediationExceptionResourceKey as a CBOR struct, emitting one named field for each
 * property that is not null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationExceptionResourceKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationExceptionResourceKey"))
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun Serializer.serializeRemediationExceptionResourceKeyDocument(input: RemediationExceptionResourceKey) {
    beginStruct(OBJ_DESCRIPTOR)
        .apply {
        // Null properties are left out entirely rather than written as null, so a key with only
        // resourceId yields a one-entry map; ResourceType is written first, which the deserializer
        // accepts because it matches keys by name.
        input.resourceType?.let{field(RESOURCETYPE_DESCRIPTOR, it)}
        input.resourceId?.let{field(RESOURCEID_DESCRIPTOR, it)}
    }
        .endStruct()
}
