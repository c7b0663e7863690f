/*
 * Encodes a CreateDocumentClassifierRequest as a CBOR map. The descriptors name each key and its
 * kind. serializeCreateDocumentClassifierOperationBody writes them inside one struct, skips null
 * properties and hands nested structures and tags to their own document serializers. The client
 * request token is the one field that is always written.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateDocumentClassifierRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))
private val DOCUMENTCLASSIFIERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentClassifierName"))
private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionName"))
private val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateDocumentClassifierRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(DOCUMENTCLASSIFIERNAME_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(LANGUAGECODE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VERSIONNAME_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

internal fun serializeCreateDocumentClassifierOperationBody(context: ExecutionContext, input: CreateDocumentClassifierRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the caller gave no token, the context's idempotency token provider generates one,
        // so every encoded request carries ClientRequestToken. A token set by the caller is sent
        // as is.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        input.documentClassifierName?.let { field(DOCUMENTCLASSIFIERNAME_DESCRIPTOR, it) }
        // A nested structure is written by passing the value and its document serializer, which
        // then writes inside this struct.
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeDocumentClassifierInputDataConfigDocument) }
        // The enum is written through its value property rather than as the enum object itself.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        // Tags go out as a CBOR array, with each element wrapped by serializeTagDocument so it is
        // encoded as a nested struct. Null tags omit the key entirely.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
        input.versionName?.let { field(VERSIONNAME_DESCRIPTOR, it) }
        input.volumeKmsKeyId?.let { field(VOLUMEKMSKEYID_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // The body is produced only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
