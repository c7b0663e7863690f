/*
 * Builds the HTTP request for the DataSync CreateLocationAzureBlob operation and encodes the
 * request model as a CBOR map. The field descriptors give each CBOR key and its kind, and
 * OBJ_DESCRIPTOR groups them so that serializeStruct can frame the map. The serializer class sets
 * the method, path and content type, then calls the body function. That function writes only the
 * members that are non-null and passes nested structs and tag entries to other document
 * serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * The CborSerialName string is the exact key written on the wire, so renaming it changes the
 * encoded request; Enum-kind fields are written as strings.
 */
private val ACCESSTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AccessTier"))

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))

private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))

private val BLOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BlobType"))

private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))

private val CONTAINERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerUrl"))

private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))

private val SASCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SasConfiguration"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * Built once at file load; the trait names the struct, and each field(...) call registers a
 * descriptor that the body function later refers to.
 */
private val OBJ_DESCRIPTOR = run {
        SdkObjectDescriptor.build {
        trait(CborSerialName("CreateLocationAzureBlobRequest"))
        field(ACCESSTIER_DESCRIPTOR)
        field(AGENTARNS_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(BLOBTYPE_DESCRIPTOR)
        field(CMKSECRETCONFIG_DESCRIPTOR)
        field(CONTAINERURL_DESCRIPTOR)
        field(CUSTOMSECRETCONFIG_DESCRIPTOR)
        field(SASCONFIGURATION_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        }
    }

internal fun serializeCreateLocationAzureBlobOperationBody(context: ExecutionContext, input: CreateLocationAzureBlobRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // An enum is written as its raw value string, so an unknown value carried in the model
            // is passed through unchanged.
            input.accessTier?.let { field(ACCESSTIER_DESCRIPTOR, it.value) }
            // A null list writes no key at all, while an empty list still writes the AgentArns key
            // with an empty array.
            if (input.agentArns != null) {
                listField(AGENTARNS_DESCRIPTOR) {
                    for (el0 in input.agentArns) {
                        serializeString(el0)
                    }
                }
            }
            input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
            input.blobType?.let { field(BLOBTYPE_DESCRIPTOR, it.value) }
            // Nested structs are handed a function reference that writes their own members into a
            // nested map under this key.
            input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
            input.containerUrl?.let { field(CONTAINERURL_DESCRIPTOR, it) }
            input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
            input.sasConfiguration?.let { field(SASCONFIGURATION_DESCRIPTOR, it, ::serializeAzureBlobSasConfigurationDocument) }
            input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
            if (input.tags != null) {
                listField(TAGS_DESCRIPTOR) {
                    for (el0 in input.tags) {
                        // Each tag is wrapped as an SdkSerializable so that
                        // serializeTagListEntryDocument writes it as a map element of the Tags
                        // array.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagListEntryDocument))
                    }
                }
            }
        }
        // Called after serializeStruct has closed the outer map, so the returned body holds the
        // complete encoding.
        return serializer.toHttpBody()
    }

internal class CreateLocationAzureBlobOperationSerializer : HttpSerializer.NonStreaming<CreateLocationAzureBlobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationAzureBlobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed path alone, and no request member is placed in the
        // URL.
        builder.url.path.encoded = "/service/FmrsService/operation/CreateLocationAzureBlob"
        builder.body = serializeCreateLocationAzureBlobOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder and otherwise sets the
        // CBOR media type.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
