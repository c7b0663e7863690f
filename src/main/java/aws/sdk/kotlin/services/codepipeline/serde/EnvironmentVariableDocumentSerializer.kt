/*
 * Encodes an EnvironmentVariable into CBOR through the runtime Serializer. The three field
 * descriptors give each key its CBOR name and kind, and OBJ_DESCRIPTOR bundles them with the
 * struct's own name. serializeEnvironmentVariableDocument opens the struct, writes each field
 * against its descriptor, then closes it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnvironmentVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EnvironmentVariable"))
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeEnvironmentVariableDocument(serializer: Serializer, input: EnvironmentVariable) {
    val rootDescriptor = OBJ_DESCRIPTOR
    serializer.beginStruct(rootDescriptor)
        .apply {
            // name and value are written with no null check; type is written last and only when it
            // is set, as its enum's string value.
            field(NAME_DESCRIPTOR, input.name)
            field(VALUE_DESCRIPTOR, input.value)
            input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        }
        .endStruct()
}
