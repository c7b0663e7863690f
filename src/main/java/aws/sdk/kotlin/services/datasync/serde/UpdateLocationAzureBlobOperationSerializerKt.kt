/*
 * Encodes an UpdateLocationAzureBlobRequest as one CBOR struct and returns it as an HTTP body.
 * Each non-null member becomes a field keyed by its descriptor's CBOR name, and absent members are
 * left out entirely. Enum members are written through their value, and nested configs are handed
 * to their own document serializers. The descriptors are created once at file level and registered
 * on OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationAzureBlobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Fields are written in the order of the statements below. A null member writes nothing, so the
 * receiver sees it as missing rather than as an explicit null.
 */
internal fun serializeUpdateLocationAzureBlobOperationBody(context: ExecutionContext, input: UpdateLocationAzureBlobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessTier?.let { field(ACCESSTIER_DESCRIPTOR, it.value) }
        // The list field is opened only when agentArns is non-null. An empty list still produces
        // an empty list field, which is distinct from an omitted one.
        if (input.agentArns != null) {
            listField(AGENTARNS_DESCRIPTOR) {
                input.agentArns?.forEach { value ->
                    serializeString(value)
                }
            }
        }
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.blobType?.let { field(BLOBTYPE_DESCRIPTOR, it.value) }
        // Nested structs pass a function reference, and that function writes the struct's own
        // members for this field.
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        input.sasConfiguration?.let { field(SASCONFIGURATION_DESCRIPTOR, it, ::serializeAzureBlobSasConfigurationDocument) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val ACCESSTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AccessTier"))

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))

private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))

private val BLOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BlobType"))

private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))

private val CUSTOMSECRETCONFIG_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val SASCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SasConfiguration"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

/**
 * Lists every field descriptor under the request's CBOR name. The field calls above pass these
 * same descriptor instances.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationAzureBlobRequest"))
    field(ACCESSTIER_DESCRIPTOR)
    field(AGENTARNS_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(BLOBTYPE_DESCRIPTOR)
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(SASCONFIGURATION_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}
