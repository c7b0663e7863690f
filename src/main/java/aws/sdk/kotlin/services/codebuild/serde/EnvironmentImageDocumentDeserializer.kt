/*
 * Reads an EnvironmentImage from a CBOR struct into a builder. The function repeatedly asks for
 * the index of the next recognized field and fills the matching builder property. Unrecognized
 * keys are skipped, and the loop ends when no field remains. It then calls correctErrors and
 * builds the result. The versions field is read as a list of strings.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.EnvironmentImage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val VERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("versions"))
/**
 * The loop below matches on these descriptors' indexes, so a key not registered here cannot reach
 * a builder property and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EnvironmentImage"))
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSIONS_DESCRIPTOR)
}

public fun deserializeEnvironmentImageDocument(deserializer: CborDeserializer): EnvironmentImage {
    val builder = EnvironmentImage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The list is built fresh for each occurrence, so a repeated versions key replaces
                // the earlier list instead of appending to it.
                VERSIONS_DESCRIPTOR.index -> builder.versions = deserializer.deserializeList(VERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element inside versions fails the whole read rather than
                            // being dropped or stored as null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'versions'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the struct has no more fields. This is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
