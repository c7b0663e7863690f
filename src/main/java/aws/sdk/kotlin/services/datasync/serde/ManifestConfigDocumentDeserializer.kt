/*
 * Reads a ManifestConfig from CBOR. The two enum fields arrive as strings and are mapped through
 * their enum types' fromValue, while the nested Source struct is handed to its own document
 * deserializer on the same reader. Fields are matched by descriptor index, unknown ones are
 * skipped, and the builder is built once the struct ends.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ManifestAction
import aws.sdk.kotlin.services.datasync.model.ManifestConfig
import aws.sdk.kotlin.services.datasync.model.ManifestFormat
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Action"))

private val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Format"))

private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Source"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManifestConfig"))
    field(ACTION_DESCRIPTOR)
    field(FORMAT_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
}

fun deserializeManifestConfigDocument(deserializer: CborDeserializer): ManifestConfig {
    val builder = ManifestConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = ManifestAction.fromValue(deserializeString())
                FORMAT_DESCRIPTOR.index -> builder.format = ManifestFormat.fromValue(deserializeString())
                // The nested reader consumes the whole Source struct from the shared deserializer,
                // so the outer loop resumes at the next key of ManifestConfig.
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceManifestConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
