/*
 * Writes a TableCreationConfiguration as a CBOR map, the counterpart of its reader in
 * TableCreationConfigurationDocumentDeserializerKt.kt.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Enabled is the only member and is written as a CBOR boolean.
 */
private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TableCreationConfiguration"))
    field(ENABLED_DESCRIPTOR)
}

/**
 * enabled is nullable. true or false yields a one-entry map, while null yields an empty map, so
 * false and absent are distinguishable on the wire.
 */
internal fun serializeTableCreationConfigurationDocument(serializer: Serializer, input: TableCreationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
