/*
 * Decodes one ComplianceByResource from a CBOR map into its builder, reading ResourceId and
 * ResourceType as strings and passing the nested Compliance map to deserializeComplianceDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceByResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Compliance"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComplianceByResource"))
    field(COMPLIANCE_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

fun deserializeComplianceByResourceDocument(deserializer: CborDeserializer): ComplianceByResource {
    val builder = ComplianceByResource.Builder()
    val sdkObject = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (sdkObject.findNextFieldIndex()) {
            // Compliance is parsed from the same stream that the struct reader walks, so once it
            // returns, the loop resumes at the next key of this outer map.
            COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializeComplianceDocument(deserializer)
            RESOURCEID_DESCRIPTOR.index -> builder.resourceId = sdkObject.deserializeString()
            RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = sdkObject.deserializeString()
            null -> break@loop
            else -> sdkObject.skipValue()
        }
    }
    // correctErrors runs before build, so any change it makes to a builder with absent fields
    // shows up in the returned object; a map with none of the three keys still reaches this point.
    builder.correctErrors()
    return builder.build()
}
