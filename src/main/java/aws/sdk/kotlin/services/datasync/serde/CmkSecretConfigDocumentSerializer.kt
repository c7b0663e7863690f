/*
 * Writes a CmkSecretConfig as a CBOR struct with KmsKeyArn and SecretArn, the same wire names the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CmkSecretConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))
private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CmkSecretConfig"))
    field(KMSKEYARN_DESCRIPTOR)
    field(SECRETARN_DESCRIPTOR)
}

internal fun serializeCmkSecretConfigDocument(serializer: Serializer, input: CmkSecretConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as null. Fields go out in the order of
        // these statements, KmsKeyArn before SecretArn.
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
    }
}
