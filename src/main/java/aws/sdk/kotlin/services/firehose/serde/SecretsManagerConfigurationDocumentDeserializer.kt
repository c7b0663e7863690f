/*
 * Reads a CBOR SecretsManagerConfiguration map holding a boolean Enabled and two string ARNs,
 * RoleARN and SecretARN, copying each onto a builder as its key is found. Unknown keys are
 * skipped, and the loop ends when findNextFieldIndex reports no further field. correctErrors then
 * runs on the builder before build produces the model.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SecretsManagerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Enabled is declared with SerialKind.Boolean, so its branch calls deserializeBoolean. Changing
 * one without the other would read the value as the wrong type.
 */
private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretARN"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SecretsManagerConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SECRETARN_DESCRIPTOR)
}

internal fun deserializeSecretsManagerConfigurationDocument(deserializer: CborDeserializer): SecretsManagerConfiguration {
    val builder = SecretsManagerConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Example: a map with SecretARN and then Enabled true sets secretArn, then sets
                // enabled to true, and leaves roleArn unset. A repeated key simply overwrites the
                // earlier value on the builder.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
