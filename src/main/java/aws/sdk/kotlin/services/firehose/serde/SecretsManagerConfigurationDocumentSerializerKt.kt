/*
 * Encodes a SecretsManagerConfiguration as a CBOR struct through the runtime Serializer, using
 * descriptors that name each field by its CBOR key. The object descriptor registers the three
 * fields. The extension function opens the struct, writes each present value against its
 * descriptor, and must then close it with endStruct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SecretsManagerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretARN"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SecretsManagerConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SECRETARN_DESCRIPTOR)
}

fun serializeSecretsManagerConfigurationDocument(serializer: Serializer, input: SecretsManagerConfiguration): Unit = with(serializer) {
    val objState = beginStruct(OBJ_DESCRIPTOR)
    // The two ARNs are written only when non-null, so with roleArn null the struct holds just
    // SecretARN and Enabled; the write order differs from the descriptor order and does not depend
    // on it.
    input.secretArn?.let { objState.field(SECRETARN_DESCRIPTOR, it) }
    input.roleArn?.let { objState.field(ROLEARN_DESCRIPTOR, it) }
    // Enabled is always written.
    objState.field(ENABLED_DESCRIPTOR, input.enabled)
    objState.endStruct()
}
