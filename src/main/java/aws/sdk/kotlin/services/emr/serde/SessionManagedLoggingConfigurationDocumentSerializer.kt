/*
 * Writes a SessionManagedLoggingConfiguration as a struct through the generic Serializer. It uses
 * the same CBOR key names as the matching deserializer, so a written document reads back into the
 * same fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionManagedLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionManagedLoggingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
}

public fun serializeSessionManagedLoggingConfigurationDocument(serializer: Serializer, input: SessionManagedLoggingConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as null, so an input with both
        // properties null yields an empty struct.
        input.enabled?.let {
            field(ENABLED_DESCRIPTOR, it)
        }
        input.encryptionKeyArn?.let {
            field(ENCRYPTIONKEYARN_DESCRIPTOR, it)
        }
    }
}
