/*
 * Reads a task configuration from a CBOR map whose only known key is a language code. The result
 * is a built TaskConfig.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.TaskConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * LanguageCode is declared as an enum but arrives as a string.
 */
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskConfig"))
    field(LANGUAGECODE_DESCRIPTOR)
}

/**
 * Consumes exactly one map from the given deserializer.
 */
internal fun deserializeTaskConfigDocument(deserializer: CborDeserializer): TaskConfig {
    val builder = TaskConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string is mapped through LanguageCode.fromValue.
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                // If the map has no keys, the language code stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build.
    builder.correctErrors()
    return builder.build()
}
