/*
 * Reads a MemberAccountStatus from a CBOR map: each key that matches a field descriptor fills the
 * builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.MemberAccountRuleStatus
import aws.sdk.kotlin.services.configservice.model.MemberAccountStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Turns one CBOR map into a MemberAccountStatus, reading from a deserializer the caller has
 * already positioned at that map. OBJ_DESCRIPTOR registers the six field descriptors. The loop in
 * deserializeMemberAccountStatusDocument compares each index that findNextFieldIndex reports
 * against those descriptors, so adding a field needs both a registration and a branch. The builder
 * is filled one key at a time, and correctErrors and build run only after the whole map has been
 * read.
 */
private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
/**
 * Declared as a timestamp, but the loop reads it with deserializeInstant as epoch seconds, so a
 * value of 90 becomes the instant 90 seconds after the Unix epoch.
 */
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTime"))
/**
 * Declared with the enum kind, yet the value arrives as a string that
 * MemberAccountRuleStatus.fromValue converts.
 */
private val MEMBERACCOUNTRULESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MemberAccountRuleStatus"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MemberAccountStatus"))
    field(ACCOUNTID_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(MEMBERACCOUNTRULESTATUS_DESCRIPTOR)
}

internal fun deserializeMemberAccountStatusDocument(deserializer: CborDeserializer): MemberAccountStatus {
    val builder = MemberAccountStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key that appears twice is assigned twice, so its last value wins. An empty map
            // reaches null at once and no setter runs.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MEMBERACCOUNTRULESTATUS_DESCRIPTOR.index -> builder.memberAccountRuleStatus = MemberAccountRuleStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
