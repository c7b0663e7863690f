/*
 * Writes a ManifestConfig as a CBOR-named struct and emits each field only when it is set: enums
 * as their string values and Source through its own document serializer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Action"))

private val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Format"))

private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Source"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManifestConfig"))
    field(ACTION_DESCRIPTOR)
    field(FORMAT_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
}

fun serializeManifestConfigDocument(serializer: Serializer, input: ManifestConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.format?.let { field(FORMAT_DESCRIPTOR, it.value) }
        // Passing serializeSourceManifestConfigDocument lets the struct writer nest Source as a
        // sub-struct under the Source key, the same key the deserializer dispatches on.
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeSourceManifestConfigDocument) }
    }
}
