/*
 * Writes an EnvironmentVariable as a CBOR struct described by the file-level descriptors:
 * serializeEnvironmentVariableDocument opens the struct, writes each field against its descriptor,
 * then closes it with endStruct, which must come last.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.EnvironmentVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EnvironmentVariable"))
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun serializeEnvironmentVariableDocument(serializer: Serializer, input: EnvironmentVariable) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    objStruct.field(NAME_DESCRIPTOR, input.name)
    objStruct.field(VALUE_DESCRIPTOR, input.value)
    // type is written only when non-null, as the enum's value string, and comes after value, so
    // the written key order differs from the descriptor's field order.
    input.type?.let { objStruct.field(TYPE_DESCRIPTOR, it.value) }
    objStruct.endStruct()
}
