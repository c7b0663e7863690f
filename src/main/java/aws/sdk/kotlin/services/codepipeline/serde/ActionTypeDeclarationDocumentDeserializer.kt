/*
 * Reads one CBOR-encoded ActionTypeDeclaration structure into its model type, taking its fields in
 * whatever order they arrive. Each key is matched against a descriptor registered in
 * OBJ_DESCRIPTOR. Nested structures go to their own document deserializers, which share the same
 * CborDeserializer, so each call consumes just its own value from the stream. Values collect in a
 * builder, which is corrected and built only after the whole struct has been read.
 */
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
 * Each descriptor pairs a CBOR key with its expected kind. Properties is the only list,
 * description is the only string, and every other field is a nested struct.
 */
private val DESCRIPTION_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val EXECUTOR_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executor"))
private val ID_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("id"))
private val INPUTARTIFACTDETAILS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputArtifactDetails"))
private val OUTPUTARTIFACTDETAILS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputArtifactDetails"))
private val PERMISSIONS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("permissions"))
private val PROPERTIES_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("properties"))
private val URLS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("urls"))
/**
 * The when below compares against each descriptor's index, so every descriptor it matches must be
 * registered in this block.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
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

fun deserializeActionTypeDeclarationDocument(deserializer: CborDeserializer): ActionTypeDeclaration {
    val builder = ActionTypeDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys with no registered descriptor fall through to else, and their values are
            // skipped rather than failing the read. Null means the struct has no more fields.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTOR_DESCRIPTOR.index -> builder.executor = deserializeActionTypeExecutorDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeActionTypeIdentifierDocument(deserializer)
                INPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.inputArtifactDetails = deserializeActionTypeArtifactDetailsDocument(deserializer)
                OUTPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.outputArtifactDetails = deserializeActionTypeArtifactDetailsDocument(deserializer)
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializeActionTypePermissionsDocument(deserializer)
                // A fresh list is built for each occurrence of the key, so a repeated properties
                // key replaces the earlier list rather than adding to it. The same last-one-wins
                // rule holds for every other field assignment here.
                PROPERTIES_DESCRIPTOR.index -> builder.properties =
                    deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                        val list = ArrayList<ActionTypeProperty>()
                        while (hasNextElement()) {
                            // every list element is required to carry a value
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'properties'.")
                            }
                            list.add(deserializeActionTypePropertyDocument(deserializer))
                        }
                        list
                    }
                URLS_DESCRIPTOR.index -> builder.urls = deserializeActionTypeUrlsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the struct is fully consumed, so any field missing from the input is
    // still unset on the builder at this point.
    builder.correctErrors()
    return builder.build()
}
