/*
 * Decodes a CBOR ServiceQuota struct, field by field, into a ServiceQuota builder. Scalar fields
 * are read straight from the stream. QuotaAppliedAtLevel is read as a string and converted with
 * AppliedLevelEnum.fromValue. The four nested structs are handed to their own document
 * deserializers on the same CborDeserializer, which continue from the current position. Unknown
 * keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.AppliedLevelEnum
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuota
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeServiceQuotaDocument(deserializer: CborDeserializer): ServiceQuota {
    val builder = ServiceQuota.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. Each one is matched by the index its descriptor received
        // in OBJ_DESCRIPTOR, and null from findNextFieldIndex marks the end of the map.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADJUSTABLE_DESCRIPTOR.index -> builder.adjustable = deserializeBoolean()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested reader works on the same deserializer and consumes the ErrorReason
                // value in place, so the loop resumes at the next key.
                ERRORREASON_DESCRIPTOR.index -> builder.errorReason = deserializeErrorReasonDocument(deserializer)
                GLOBALQUOTA_DESCRIPTOR.index -> builder.globalQuota = deserializeBoolean()
                PERIOD_DESCRIPTOR.index -> builder.period = deserializeQuotaPeriodDocument(deserializer)
                // QuotaAppliedAtLevel is declared SerialKind.Enum but travels as a string, so it
                // is read with deserializeString and then mapped by AppliedLevelEnum.fromValue.
                QUOTAAPPLIEDATLEVEL_DESCRIPTOR.index -> builder.quotaAppliedAtLevel = AppliedLevelEnum.fromValue(deserializeString())
                QUOTAARN_DESCRIPTOR.index -> builder.quotaArn = deserializeString()
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                QUOTACONTEXT_DESCRIPTOR.index -> builder.quotaContext = deserializeQuotaContextInfoDocument(deserializer)
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                USAGEMETRIC_DESCRIPTOR.index -> builder.usageMetric = deserializeMetricInfoDocument(deserializer)
                // Value is read as a Double, so a quota of 5 arrives as 5.0.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/**
 * Each descriptor pairs a SerialKind with a CBOR key name, and the kind must match the reader call
 * used in the loop; for example, Adjustable is Boolean and is read with deserializeBoolean.
 */
private val ADJUSTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Adjustable"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val ERRORREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ErrorReason"))
private val GLOBALQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("GlobalQuota"))
private val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Period"))
private val QUOTAAPPLIEDATLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("QuotaAppliedAtLevel"))
private val QUOTAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaArn"))
private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))
private val QUOTACONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QuotaContext"))
private val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaName"))
private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceName"))
private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Unit"))
private val USAGEMETRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("UsageMetric"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Value"))
/**
 * The loop compares keys against each descriptor's index, so every descriptor matched there must
 * be registered in this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceQuota"))
    field(ADJUSTABLE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ERRORREASON_DESCRIPTOR)
    field(GLOBALQUOTA_DESCRIPTOR)
    field(PERIOD_DESCRIPTOR)
    field(QUOTAAPPLIEDATLEVEL_DESCRIPTOR)
    field(QUOTAARN_DESCRIPTOR)
    field(QUOTACODE_DESCRIPTOR)
    field(QUOTACONTEXT_DESCRIPTOR)
    field(QUOTANAME_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
    field(UNIT_DESCRIPTOR)
    field(USAGEMETRIC_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}
