/*
 * Reads one EnvironmentPlatform struct from a CBOR stream that is already positioned at it. The
 * function loops over map keys and matches each one against the field descriptors. It decodes the
 * languages list element by element through deserializeEnvironmentLanguageDocument, maps the
 * platform string to PlatformType, and skips any other key.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.EnvironmentLanguage
import aws.sdk.kotlin.services.codebuild.model.EnvironmentPlatform
import aws.sdk.kotlin.services.codebuild.model.PlatformType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LANGUAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("languages"))
private val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("platform"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EnvironmentPlatform"))
    field(LANGUAGES_DESCRIPTOR)
    field(PLATFORM_DESCRIPTOR)
}

/**
 * Consumes the struct from the caller's deserializer, so the caller's stream continues right after
 * this map.
 */
internal fun deserializeEnvironmentPlatformDocument(deserializer: CborDeserializer): EnvironmentPlatform {
    val builder = EnvironmentPlatform.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is read with the same deserializer. A null element aborts the whole
                // response with a DeserializationException rather than being dropped. An empty
                // CBOR list gives an empty list, not null.
                LANGUAGES_DESCRIPTOR.index -> builder.languages = deserializer.deserializeList(LANGUAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentLanguage>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'languages'.")
                        col0.add(deserializeEnvironmentLanguageDocument(deserializer))
                    }
                    col0
                }
                // The wire string is converted through PlatformType.fromValue rather than kept as
                // raw text.
                PLATFORM_DESCRIPTOR.index -> builder.platform = PlatformType.fromValue(deserializeString())
                // null from findNextFieldIndex means no keys remain. Unknown keys fall through to
                // skipValue, so extra server fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build even when the map held none of the known keys.
    builder.correctErrors()
    return builder.build()
}
