/*
 * Serializes a CreateEntityRecognizerRequest into a CBOR-encoded POST request. The field
 * descriptors give each request property its CBOR key and kind, and OBJ_DESCRIPTOR groups them for
 * the struct. serializeCreateEntityRecognizerOperationBody writes each non-null property into that
 * struct and returns the encoded bytes as the HTTP body. The serializer class then sets the
 * method, the fixed operation path, that body and a default CBOR content type.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateEntityRecognizerRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Each descriptor pairs a wire key with a SerialKind, so the key written to CBOR comes from the
 * CborSerialName string and not from the Kotlin property name.
 */
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))

private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))

private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))

private val MODELKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ModelKmsKeyId"))

private val MODELPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ModelPolicy"))

private val RECOGNIZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RecognizerName"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionName"))

private val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))

private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

/**
 * The struct below is opened with this descriptor, so it lists every field descriptor the body
 * function writes.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEntityRecognizerRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(LANGUAGECODE_DESCRIPTOR)
    field(MODELKMSKEYID_DESCRIPTOR)
    field(MODELPOLICY_DESCRIPTOR)
    field(RECOGNIZERNAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VERSIONNAME_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

internal fun serializeCreateEntityRecognizerOperationBody(context: ExecutionContext, input: CreateEntityRecognizerRequest): HttpBody {
    val serializer = CborSerializer()
    // Every field write goes through objSerializer, and endStruct must close the struct before the
    // bytes are taken from serializer.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Fall back to a generated idempotency token when the caller supplied none
    input.clientRequestToken?.let { objSerializer.field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        ?: objSerializer.field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    // A null property is left out of the map altogether rather than written as a CBOR null.
    input.dataAccessRoleArn?.let { objSerializer.field(DATAACCESSROLEARN_DESCRIPTOR, it) }
    // Nested structures are written by their own shape serializer functions, passed in as the
    // field's encoder.
    input.inputDataConfig?.let { objSerializer.field(INPUTDATACONFIG_DESCRIPTOR, it, Serializer::serializeEntityRecognizerInputDataConfigDocument) }
    // The enum goes on the wire as its string value, not as its Kotlin constant name.
    input.languageCode?.let { objSerializer.field(LANGUAGECODE_DESCRIPTOR, it.value) }
    input.modelKmsKeyId?.let { objSerializer.field(MODELKMSKEYID_DESCRIPTOR, it) }
    input.modelPolicy?.let { objSerializer.field(MODELPOLICY_DESCRIPTOR, it) }
    input.recognizerName?.let { objSerializer.field(RECOGNIZERNAME_DESCRIPTOR, it) }
    // Each tag is wrapped with serializeTagDocument; an empty list still produces an empty array,
    // and only a null list omits the key.
    input.tags?.let { objSerializer.listField(TAGS_DESCRIPTOR) {
        it.forEach() {
            serializeSdkSerializable(it.asSdkSerializable(::serializeTagDocument))
        }
    }
     }
    input.versionName?.let { objSerializer.field(VERSIONNAME_DESCRIPTOR, it) }
    input.volumeKmsKeyId?.let { objSerializer.field(VOLUMEKMSKEYID_DESCRIPTOR, it) }
    input.vpcConfig?.let { objSerializer.field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    objSerializer.endStruct()
    // Returns the encoded bytes only after the struct is closed, so the body holds one complete
    // CBOR map.
    return serializer.toHttpBody()
}

internal class CreateEntityRecognizerOperationSerializer : HttpSerializer.NonStreaming<CreateEntityRecognizerRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEntityRecognizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and carries no request data, so everything the operation needs travels
        // in the body.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/CreateEntityRecognizer"
        builder.body = serializeCreateEntityRecognizerOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and only adds the CBOR type
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
