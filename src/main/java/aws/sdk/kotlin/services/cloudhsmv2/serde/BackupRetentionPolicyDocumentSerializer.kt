/*
 * Writes a BackupRetentionPolicy as a CBOR structure with fields named Type and Value. The
 * descriptors below give each field its wire name and kind.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.BackupRetentionPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BackupRetentionPolicy"))
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeBackupRetentionPolicyDocument(serializer: Serializer, input: BackupRetentionPolicy) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely rather than written as null, and the type is written
        // as its value string.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
