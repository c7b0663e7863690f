/*
 * Writes a SessionS3LoggingConfiguration as a CBOR struct using descriptors that mirror the
 * deserializer's. Every property is optional, and a property that is null is left out of the
 * output entirely. LogTypes is written as a map whose values are string lists. endStruct closes
 * the struct once all fields are written.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionS3LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))

private val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("LogTypes"))
private val LOGTYPES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LogTypes_C0"))

private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("SessionS3LoggingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(LOGTYPES_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
}


@kotlin.Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
public fun serializeSessionS3LoggingConfigurationDocument(serializer: Serializer, input: SessionS3LoggingConfiguration) {
    val objInput = input
    val objOuter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Fields are written in a different order than they are registered in OBJ_DESCRIPTOR. The
    // deserializer matches fields by name, so this order does not matter when reading.
    objInput.enabled?.let { objOuter.field(ENABLED_DESCRIPTOR, it) }
    objInput.logUri?.let { objOuter.field(LOGURI_DESCRIPTOR, it) }
    objInput.encryptionKeyArn?.let { objOuter.field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
    // A null map is omitted, but an empty map is still written as an empty LogTypes entry.
    if (objInput.logTypes != null) {
        objOuter.mapField(LOGTYPES_DESCRIPTOR) {
            objInput.logTypes.forEach { (key0, value0) ->
                listEntry(key0, LOGTYPES_C0_DESCRIPTOR) {
                    for (el2 in value0) {
                        // Null list elements are dropped rather than written. For example, ["x",
                        // null, "y"] is sent as ["x", "y"], because the deserializer rejects null
                        // elements.
                        if (el2 != null) {
                            serializeString(el2)
                        }
                    }
                }
            }
        }
    }
    // This must run after every field so the struct is closed. Without it, the encoded output
    // would be left incomplete.
    objOuter.endStruct()
}
