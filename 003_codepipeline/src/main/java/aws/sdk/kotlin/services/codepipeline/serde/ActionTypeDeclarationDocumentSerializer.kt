package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The CborSerialName string is the key written on the wire, so renaming it changes the encoded
 * document.
 */
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val EXECUTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executor"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("id"))

private val INPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputArtifactDetails"))

private val OUTPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputArtifactDetails"))

private val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("permissions"))

private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("properties"))

private val URLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("urls"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeDeclaration"))
    field(DESCRIPTION_DESCRIPTOR)
    field(EXECUTOR_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INPUTARTIFACTDETAILS_DESCRIPTOR)
    field(OUTPUTARTIFACTDETAILS_DESCRIPTOR)
    field(PERMISSIONS_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
    field(URLS_DESCRIPTOR)
}

internal fun Serializer.serializeActionTypeDeclarationDocument(input: ActionTypeDeclaration) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Null members are skipped entirely rather than written as null, so absent fields never appear
    // in the output.
    input.description?.let { objSerializer.field(DESCRIPTION_DESCRIPTOR, it) }
    input.executor?.let { objSerializer.field(EXECUTOR_DESCRIPTOR, it, ::serializeActionTypeExecutorDocument) }
    input.id?.let { objSerializer.field(ID_DESCRIPTOR, it, ::serializeActionTypeIdentifierDocument) }
    input.inputArtifactDetails?.let { objSerializer.field(INPUTARTIFACTDETAILS_DESCRIPTOR, it, ::serializeActionTypeArtifactDetailsDocument) }
    input.outputArtifactDetails?.let { objSerializer.field(OUTPUTARTIFACTDETAILS_DESCRIPTOR, it, ::serializeActionTypeArtifactDetailsDocument) }
    input.permissions?.let { objSerializer.field(PERMISSIONS_DESCRIPTOR, it, ::serializeActionTypePermissionsDocument) }
    // A non-null but empty properties list is still written, as an empty array; only a null list
    // is left out. Each element is encoded as a nested struct.
    input.properties?.let { objSerializer.listField(PROPERTIES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeActionTypePropertyDocument))
            }
    } }
    input.urls?.let { objSerializer.field(URLS_DESCRIPTOR, it, ::serializeActionTypeUrlsDocument) }
    // Closes the struct opened by beginStruct; every path must reach this so the encoded map is
    // complete.
    objSerializer.endStruct()
}
