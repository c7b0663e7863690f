package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeDeclaration
import aws.sdk.kotlin.services.codepipeline.model.ActionTypeProperty
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Serial names must match the wire keys and the serializer's names exactly, or the field is
 * skipped on read.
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

public fun deserializeActionTypeDeclarationDocument(deserializer: CborDeserializer): ActionTypeDeclaration {
    val builder = ActionTypeDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTOR_DESCRIPTOR.index -> builder.executor = deserializeActionTypeExecutorDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeActionTypeIdentifierDocument(deserializer)
                // Input and output details share one shape and one deserializer.
                INPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.inputArtifactDetails = deserializeActionTypeArtifactDetailsDocument(deserializer)
                OUTPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.outputArtifactDetails = deserializeActionTypeArtifactDetailsDocument(deserializer)
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializeActionTypePermissionsDocument(deserializer)
                PROPERTIES_DESCRIPTOR.index -> builder.properties =
                    deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ActionTypeProperty>()
                        while (hasNextElement()) {
                            // A null entry in the properties list fails the whole decode instead
                            // of being skipped, so a returned list holds only real
                            // ActionTypeProperty values.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'properties'.")
                            }
                            val el0 = deserializeActionTypePropertyDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                URLS_DESCRIPTOR.index -> builder.urls = deserializeActionTypeUrlsDocument(deserializer)
                // A null index marks the end of the struct. Any key not registered in
                // OBJ_DESCRIPTOR falls to skipValue, so unknown fields are ignored rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read, so it sees the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
