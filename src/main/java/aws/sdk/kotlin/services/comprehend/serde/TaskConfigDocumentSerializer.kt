/*
 * Writes a task configuration as a CBOR map with at most one key, the language code, into a
 * serializer the caller passes in.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TaskConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These names match the keys that the TaskConfig reader expects.
 */
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskConfig"))
    field(LANGUAGECODE_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer and returns nothing.
 */
internal fun serializeTaskConfigDocument(serializer: Serializer, input: TaskConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null language code gives an empty map; otherwise the enum's string value is written.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
    }
}
