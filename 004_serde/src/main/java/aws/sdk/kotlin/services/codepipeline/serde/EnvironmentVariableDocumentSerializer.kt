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

public fun serializeEnvironmentVariableDocument(serializer: Serializer, input: EnvironmentVariable) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Name and value are always written, in a different order than the descriptor lists. The
    // readers match entries by key, so write order does not matter.
    objSerializer.field(NAME_DESCRIPTOR, input.name)
    objSerializer.field(VALUE_DESCRIPTOR, input.value)
    // A null type is left out of the map; otherwise its wire string from value is written.
    input.type?.let {
        objSerializer.field(TYPE_DESCRIPTOR, it.value)
    }
    objSerializer.endStruct()
}
