/*
 * Reads one EnvironmentVariable struct from CBOR. The loop stores name and value as strings,
 * converts type through EnvironmentVariableType.fromValue, and skips any other key before the
 * builder is built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.EnvironmentVariable
import aws.sdk.kotlin.services.codebuild.model.EnvironmentVariableType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EnvironmentVariable"))
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Uses the caller's deserializer, which resumes reading after this struct's map ends, so the
 * function can be nested in lists or other structs.
 */
internal fun deserializeEnvironmentVariableDocument(deserializer: CborDeserializer): EnvironmentVariable {
    val builder = EnvironmentVariable.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys may arrive in any order. A repeated key simply overwrites the earlier
                // value, because each match only assigns the builder field.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // type arrives as its string value and is converted to the enum, not kept as text.
                TYPE_DESCRIPTOR.index -> builder.type = EnvironmentVariableType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // null ends the map. Keys outside the three descriptors are skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // name and value are required: correctErrors fills in whichever the reply left out.
    builder.correctErrors()
    return builder.build()
}
