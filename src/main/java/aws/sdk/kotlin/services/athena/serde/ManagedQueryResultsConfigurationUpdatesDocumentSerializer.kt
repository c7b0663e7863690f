/*
 * Writes an update request for the managed query results settings as a struct. Unlike the full
 * configuration, every field here is optional and is written only when it is non-null, so the
 * output carries exactly the fields the caller set.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ManagedQueryResultsConfigurationUpdates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val REMOVEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveEncryptionConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedQueryResultsConfigurationUpdates"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(REMOVEENCRYPTIONCONFIGURATION_DESCRIPTOR)
}

public fun serializeManagedQueryResultsConfigurationUpdatesDocument(serializer: Serializer, input: ManagedQueryResultsConfigurationUpdates) {
    val objStep = serializer.beginStruct(OBJ_DESCRIPTOR)
    // For example, with only removeEncryptionConfiguration set to true, the three null checks
    // leave a struct holding that one entry. With nothing set, beginStruct and endStruct still
    // produce an empty struct.
    input.enabled?.also { objStep.field(ENABLED_DESCRIPTOR, it) }
    input.encryptionConfiguration?.also { objStep.field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeManagedQueryResultsEncryptionConfigurationDocument) }
    input.removeEncryptionConfiguration?.also { objStep.field(REMOVEENCRYPTIONCONFIGURATION_DESCRIPTOR, it) }
    objStep.endStruct()
}
