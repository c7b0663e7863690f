/*
 * Reads a BackupRetentionPolicy from a CBOR map with a descriptor-driven loop: Type is decoded as
 * a string and mapped through BackupRetentionType.fromValue, Value is stored as received, other
 * keys are skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.BackupRetentionPolicy
import aws.sdk.kotlin.services.cloudhsmv2.model.BackupRetentionType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BackupRetentionPolicy"))
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeBackupRetentionPolicyDocument(deserializer: CborDeserializer): BackupRetentionPolicy {
    val builder = BackupRetentionPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = BackupRetentionType.fromValue(deserializeString())
                // Value stays a plain string; nothing here parses or checks it against Type.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A payload lacking either key leaves that builder field untouched before correctErrors and
    // build run.
    return builder.correctErrors().build()
}
