/*
 * Reads an ExportedEnvironmentVariable from a CBOR struct by walking its keys, storing the name
 * and value strings into a builder and ignoring any other key, then building the result once the
 * struct has no more keys.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ExportedEnvironmentVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ExportedEnvironmentVariable"))
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun deserializeExportedEnvironmentVariableDocument(deserializer: CborDeserializer): ExportedEnvironmentVariable = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = ExportedEnvironmentVariable.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
            // A null index means the struct has no more keys; an index matched by no arm goes to
            // skipValue, so an unrecognized key's value is consumed and the next key can be read.
            null -> break@loop
            else -> skipValue()
        }
    }

    // correctErrors runs on the builder only after every key has been read.
    builder.correctErrors()
    builder.build()
}
