/*
 * Builds the HTTP request for CreateCustomActionType. The serializer class sets a POST to a fixed
 * operation path and attaches a CBOR body, which serializeCreateCustomActionTypeOperationBody
 * writes from the request using the descriptors declared here. Only request fields that are
 * non-null are written. Nested structs and list elements are handed to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateCustomActionTypeOperationSerializer : HttpSerializer.NonStreaming<CreateCustomActionTypeRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomActionTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder
            .url
            .path
            .encoded = "/service/CodePipeline_20150709/operation/CreateCustomActionType"
        builder.body = serializeCreateCustomActionTypeOperationBody(context, input)
        // setMissing keeps any Content-Type already placed on the builder and fills in the CBOR
        // type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

// Serialization descriptors and helpers
private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("category")
)
private val CONFIGURATIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    CborSerialName("configurationProperties")
)
private val INPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("inputArtifactDetails")
)
private val OUTPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("outputArtifactDetails")
)
private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("provider")
)
private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("settings")
)
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    CborSerialName("tags")
)
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("version")
)
/**
 * Groups the eight field descriptors under the request's serial name; the CBOR names given above
 * become the keys of the encoded map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateCustomActionTypeRequest"))
    field(CATEGORY_DESCRIPTOR)
    field(CONFIGURATIONPROPERTIES_DESCRIPTOR)
    field(INPUTARTIFACTDETAILS_DESCRIPTOR)
    field(OUTPUTARTIFACTDETAILS_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(SETTINGS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun serializeCreateCustomActionTypeOperationBody(context: ExecutionContext, input: CreateCustomActionTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map entirely instead of being written as CBOR null;
        // the category enum is written through its value property.
        input.category?.let {field(CATEGORY_DESCRIPTOR, it.value)}
        // Lists are emitted one element at a time, each wrapped with asSdkSerializable so the
        // configuration-property document writer encodes it inside the list.
        input.configurationProperties?.let {listField(CONFIGURATIONPROPERTIES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeActionConfigurationPropertyDocument))
            }
        }}
        input.inputArtifactDetails?.let {field(INPUTARTIFACTDETAILS_DESCRIPTOR, it, ::serializeArtifactDetailsDocument)}
        input.outputArtifactDetails?.let {field(OUTPUTARTIFACTDETAILS_DESCRIPTOR, it, ::serializeArtifactDetailsDocument)}
        input.provider?.let {field(PROVIDER_DESCRIPTOR, it)}
        input.settings?.let {field(SETTINGS_DESCRIPTOR, it, ::serializeActionTypeSettingsDocument)}
        // Tags follow the same pattern, with each element encoded by the tag document writer.
        input.tags?.let {listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        }}
        input.version?.let {field(VERSION_DESCRIPTOR, it)}
    }
    // The finished CBOR bytes become the request body; because the serializer is created inside
    // this function, each call encodes into its own fresh serializer.
    return serializer.toHttpBody()
}
