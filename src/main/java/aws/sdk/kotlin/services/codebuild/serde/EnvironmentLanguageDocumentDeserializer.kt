/*
 * Reads an EnvironmentLanguage from a CBOR struct using the same field-index loop as the image
 * reader. Unknown keys are skipped, and a null index ends the loop. The images field is a list
 * whose elements are each passed to deserializeEnvironmentImageDocument on the same deserializer.
 * The language field is read as a string and converted through LanguageType.fromValue.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.EnvironmentImage
import aws.sdk.kotlin.services.codebuild.model.EnvironmentLanguage
import aws.sdk.kotlin.services.codebuild.model.LanguageType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val IMAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("images"))
private val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("language"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EnvironmentLanguage"))
    field(IMAGES_DESCRIPTOR)
    field(LANGUAGE_DESCRIPTOR)
}

public fun deserializeEnvironmentLanguageDocument(deserializer: CborDeserializer): EnvironmentLanguage {
    val builder = EnvironmentLanguage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is read in place from the shared deserializer, so the nested reader
                // must consume exactly one image struct before hasNextElement is checked again.
                IMAGES_DESCRIPTOR.index -> builder.images = deserializer.deserializeList(IMAGES_DESCRIPTOR) {
                        val col0 = mutableListOf<EnvironmentImage>()
                        while (hasNextElement()) {
                            // A null entry in images aborts the whole read with
                            // DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'images'.")
                            val el0 = deserializeEnvironmentImageDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The raw string goes straight to LanguageType.fromValue, so the mapping of
                // unexpected values is left to that function.
                LANGUAGE_DESCRIPTOR.index -> builder.language = LanguageType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop finishes and before build, as in the image reader.
    builder.correctErrors()
    return builder.build()
}
