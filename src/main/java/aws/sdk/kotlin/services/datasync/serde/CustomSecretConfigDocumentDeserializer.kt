/*
 * Reads a CustomSecretConfig structure from a CBOR deserializer that the caller passes in already
 * positioned at the structure. SecretAccessRoleArn and SecretArn are set when present and unknown
 * keys are skipped. Because the deserializer is shared, reading advances the caller's position in
 * the payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CustomSecretConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SECRETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretAccessRoleArn"))
private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomSecretConfig"))
    field(SECRETACCESSROLEARN_DESCRIPTOR)
    field(SECRETARN_DESCRIPTOR)
}

internal fun deserializeCustomSecretConfigDocument(deserializer: CborDeserializer): CustomSecretConfig {
    val builder = CustomSecretConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SECRETACCESSROLEARN_DESCRIPTOR.index -> builder.secretAccessRoleArn = deserializeString()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the map stay unset on the builder; correctErrors still runs before build.
    builder.correctErrors()
    return builder.build()
}
