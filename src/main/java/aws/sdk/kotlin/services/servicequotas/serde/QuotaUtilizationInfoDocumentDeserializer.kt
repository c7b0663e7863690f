/*
 * Reads a CBOR map into a QuotaUtilizationInfo, covering nine known keys. Each key gets a typed
 * field descriptor, and all of them are registered in OBJ_DESCRIPTOR.
 * deserializeQuotaUtilizationInfoDocument then matches each incoming key's index to a builder
 * property and reads the value with the reader that fits its kind: boolean, double or string.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.QuotaUtilizationInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ADJUSTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Adjustable"))
private val APPLIEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("AppliedValue"))
private val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("DefaultValue"))
private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Namespace"))
private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))
private val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaName"))
private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceName"))
private val UTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Utilization"))
/**
 * findNextFieldIndex can only report indices of fields registered here, so a new property needs
 * both a descriptor above and a field entry in this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QuotaUtilizationInfo"))
    field(ADJUSTABLE_DESCRIPTOR)
    field(APPLIEDVALUE_DESCRIPTOR)
    field(DEFAULTVALUE_DESCRIPTOR)
    field(NAMESPACE_DESCRIPTOR)
    field(QUOTACODE_DESCRIPTOR)
    field(QUOTANAME_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
    field(UTILIZATION_DESCRIPTOR)
}

internal fun deserializeQuotaUtilizationInfoDocument(deserializer: CborDeserializer): QuotaUtilizationInfo {
    val builder = QuotaUtilizationInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order and any may be absent. Each key present sets its builder
        // property, and missing ones are left as the builder had them.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADJUSTABLE_DESCRIPTOR.index -> builder.adjustable = deserializeBoolean()
                APPLIEDVALUE_DESCRIPTOR.index -> builder.appliedValue = deserializeDouble()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeDouble()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                UTILIZATION_DESCRIPTOR.index -> builder.utilization = deserializeDouble()
                // Null marks the end of the map. Any other unmatched index is an unrecognized key,
                // and its value is skipped whole so the reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction and build happen only after every entry has been consumed, so the result reflects
    // the complete map.
    builder.correctErrors()
    return builder.build()
}
