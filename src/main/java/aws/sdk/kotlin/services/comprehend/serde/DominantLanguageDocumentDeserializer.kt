/*
 * Reads a DominantLanguage from a CBOR map with two known keys, a language code and a score. It
 * ignores other keys, then corrects and builds the result through its builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DominantLanguage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LanguageCode"))
/**
 * Score is declared as SerialKind.Float and read with deserializeFloat, so it holds single
 * precision.
 */
private val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Score"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DominantLanguage"))
    field(LANGUAGECODE_DESCRIPTOR)
    field(SCORE_DESCRIPTOR)
}

internal fun deserializeDominantLanguageDocument(deserializer: CborDeserializer): DominantLanguage {
    val builder = DominantLanguage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Here LanguageCode is declared as a String and stored as a plain String. Unlike
                // the Enum-kind LanguageCode fields elsewhere in this package, no fromValue
                // mapping is applied.
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = deserializeString()
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, once both keys, or neither, have been seen.
    builder.correctErrors()
    return builder.build()
}
