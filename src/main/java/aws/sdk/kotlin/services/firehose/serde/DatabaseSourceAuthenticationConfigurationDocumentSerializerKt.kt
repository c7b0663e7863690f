/*
 * Writes a DatabaseSourceAuthenticationConfiguration as a CBOR-named struct through a generic
 * Serializer, emitting its single nested member only when it is set.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseSourceAuthenticationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * The same descriptor instance is declared in OBJ_DESCRIPTOR and passed to field when writing.
 */
private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseSourceAuthenticationConfiguration"))
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
}

public fun serializeDatabaseSourceAuthenticationConfigurationDocument(serializer: Serializer, input: DatabaseSourceAuthenticationConfiguration): Unit = with(serializer) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // A null member is skipped, not written as null; the nested value goes to
    // serializeSecretsManagerConfigurationDocument.
    input.secretsManagerConfiguration?.let { objSerializer.field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR, it, ::serializeSecretsManagerConfigurationDocument) }
    // Closes the struct opened by beginStruct, so it must come after every field write.
    objSerializer.endStruct()
}
