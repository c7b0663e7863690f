/*
 * Writes an ActionTypeDeclaration into a Smithy Serializer as one struct. The descriptors at the
 * top give each member its serial kind and CBOR name, and OBJ_DESCRIPTOR groups them under the
 * struct name. The function writes only the members that are non-null. Nested members go to their
 * own serialize functions, and the properties list is written one element at a time.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each kind has to match how the function writes the member: only PROPERTIES_DESCRIPTOR is a List,
 * because it is the one member written through listField.
 */
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val EXECUTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executor"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("id"))
private val INPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputArtifactDetails"))
private val OUTPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputArtifactDetails"))
private val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("permissions"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("properties"))
private val URLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("urls"))

/**
 * The descriptor is built once, when the file loads, and is shared by every call.
 */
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

public fun serializeActionTypeDeclarationDocument(serializer: Serializer, input: ActionTypeDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out completely rather than written as null, so readers see the
        // field as absent.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.executor?.let { field(EXECUTOR_DESCRIPTOR, it, ::serializeActionTypeExecutorDocument) }
        input.id?.let { field(ID_DESCRIPTOR, it, ::serializeActionTypeIdentifierDocument) }
        input.inputArtifactDetails?.let { field(INPUTARTIFACTDETAILS_DESCRIPTOR, it, ::serializeActionTypeArtifactDetailsDocument) }
        // Input and output artifact details share one nested serializer because both have the same
        // model type.
        input.outputArtifactDetails?.let { field(OUTPUTARTIFACTDETAILS_DESCRIPTOR, it, ::serializeActionTypeArtifactDetailsDocument) }
        input.permissions?.let { field(PERMISSIONS_DESCRIPTOR, it, ::serializeActionTypePermissionsDocument) }
        // Only null skips the list; an empty list still writes an empty properties field.
        if (input.properties != null) {
            listField(PROPERTIES_DESCRIPTOR) {
                for (el0 in input.properties) {
                    // Each element is wrapped so that it is written as its own nested
                    // ActionTypeProperty struct.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeActionTypePropertyDocument))
                }
            }
        }
        input.urls?.let { field(URLS_DESCRIPTOR, it, ::serializeActionTypeUrlsDocument) }
    }
}
