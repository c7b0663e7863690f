/*
 * Writes a CloudWatchLogConfiguration into any Serializer as a struct, emitting each scalar that
 * is not null and the LogTypes map whose values are string lists.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchLogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))
private val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogGroupName"))
private val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogStreamNamePrefix"))
private val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("LogTypes"))
/**
 * Describes each map entry's list value rather than a struct field, which is why it is absent from
 * the object descriptor.
 */
private val LOGTYPES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LogTypes_C0"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchLogConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(LOGGROUPNAME_DESCRIPTOR)
    field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
    field(LOGTYPES_DESCRIPTOR)
}

internal fun serializeCloudWatchLogConfigurationDocument(serializer: Serializer, input: CloudWatchLogConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enabled is written only when set, so null and false differ on the wire.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamNamePrefix?.let { field(LOGSTREAMNAMEPREFIX_DESCRIPTOR, it) }
        input.logTypes?.let {
            mapField(LOGTYPES_DESCRIPTOR) {
                // Each entry writes its key and a list; for example {"k": ["x", "y"]} produces key
                // k with a two-element list, and an empty list yields a zero-length one. Entries
                // follow the map's iteration order.
                it.forEach { (key0, value0) -> listEntry(key0, LOGTYPES_C0_DESCRIPTOR) { for (el1 in value0) serializeString(el1) } }
            }
        }
    }
}
