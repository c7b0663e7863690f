/*
 * Rebuilds a CmkSecretConfig from a CBOR map by matching keys to the KmsKeyArn and SecretArn
 * descriptors and setting the matching Builder property.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CmkSecretConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))
private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CmkSecretConfig"))
    field(KMSKEYARN_DESCRIPTOR)
    field(SECRETARN_DESCRIPTOR)
}

internal fun deserializeCmkSecretConfigDocument(deserializer: CborDeserializer): CmkSecretConfig {
    val builder = CmkSecretConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when findNextFieldIndex returns null. Unmatched keys are skipped, and
            // a key missing from the payload leaves its property unset.
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, since each match simply assigns.
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
