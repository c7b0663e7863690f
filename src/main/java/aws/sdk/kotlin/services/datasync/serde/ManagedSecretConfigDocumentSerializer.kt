/*
 * Writes a ManagedSecretConfig as a struct that uses the same CBOR field name its deserializer
 * reads.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedSecretConfig"))
    field(SECRETARN_DESCRIPTOR)
}

fun serializeManagedSecretConfigDocument(serializer: Serializer, input: ManagedSecretConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null secretArn writes no field at all, so a config without one produces an empty
        // struct rather than an explicit null.
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
    }
}
