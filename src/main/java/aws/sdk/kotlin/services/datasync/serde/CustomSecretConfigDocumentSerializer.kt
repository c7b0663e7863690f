/*
 * Writes a CustomSecretConfig into an already open serializer as a nested structure whose keys are
 * the CBOR names SecretArn and SecretAccessRoleArn.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CustomSecretConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SECRETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretAccessRoleArn"))
private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomSecretConfig"))
    field(SECRETACCESSROLEARN_DESCRIPTOR)
    field(SECRETARN_DESCRIPTOR)
}

/**
 * Each property is written only when it is non-null, so a config with both values unset produces
 * an empty structure; the caller supplies the serializer and goes on using it afterwards.
 */
internal fun serializeCustomSecretConfigDocument(serializer: Serializer, input: CustomSecretConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.secretArn?.let { objSerializer.field(SECRETARN_DESCRIPTOR, it) }
    input.secretAccessRoleArn?.let { objSerializer.field(SECRETACCESSROLEARN_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
