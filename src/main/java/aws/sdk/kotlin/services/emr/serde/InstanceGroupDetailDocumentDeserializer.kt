/*
 * Decodes a CBOR map into an InstanceGroupDetail model. Each private field descriptor pairs a
 * value kind with the CBOR key it matches, and OBJ_DESCRIPTOR gathers them so the struct reader
 * can turn each incoming key into a descriptor index. The deserializer function walks the map key
 * by key, stores each decoded value on a builder, and builds the model once the map is exhausted.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupDetail
import aws.sdk.kotlin.services.emr.model.InstanceGroupState
import aws.sdk.kotlin.services.emr.model.InstanceRoleType
import aws.sdk.kotlin.services.emr.model.MarketType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The index that the when branches below compare against is assigned when this descriptor is
 * registered in OBJ_DESCRIPTOR, so a descriptor left out of that block never matches.
 */
private val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BidPrice"))

/**
 * Timestamp kind. The value is read as epoch seconds, so an encoded 90 becomes the instant 90
 * seconds after the epoch.
 */
private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))

private val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomAmiId"))

private val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndDateTime"))

private val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceGroupId"))

private val INSTANCEREQUESTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceRequestCount"))

/**
 * Declared as Enum, but the value arrives as a string and is mapped to InstanceRoleType through
 * fromValue.
 */
private val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceRole"))

private val INSTANCERUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceRunningCount"))

private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))

private val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastStateChangeReason"))

private val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Market"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReadyDateTime"))

private val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartDateTime"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

/**
 * Registration order fixes each field's index. The trait names the struct itself, not any field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceGroupDetail"))
    field(BIDPRICE_DESCRIPTOR)
    field(CREATIONDATETIME_DESCRIPTOR)
    field(CUSTOMAMIID_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(INSTANCEGROUPID_DESCRIPTOR)
    field(INSTANCEREQUESTCOUNT_DESCRIPTOR)
    field(INSTANCEROLE_DESCRIPTOR)
    field(INSTANCERUNNINGCOUNT_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(LASTSTATECHANGEREASON_DESCRIPTOR)
    field(MARKET_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(READYDATETIME_DESCRIPTOR)
    field(STARTDATETIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

/**
 * The caller supplies a deserializer positioned at the start of an InstanceGroupDetail map. Keys
 * that are absent leave the matching builder property unset.
 */
internal fun deserializeInstanceGroupDetailDocument(deserializer: CborDeserializer): InstanceGroupDetail {
    val builder = InstanceGroupDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key in the map. The label lets the null branch leave the loop rather than
        // only the when.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each branch assigns rather than merges, so if a key appears twice the later
                // value wins.
                BIDPRICE_DESCRIPTOR.index -> builder.bidPrice = deserializeString()
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INSTANCEGROUPID_DESCRIPTOR.index -> builder.instanceGroupId = deserializeString()
                INSTANCEREQUESTCOUNT_DESCRIPTOR.index -> builder.instanceRequestCount = deserializeInt()
                // Enum fields are decoded as plain strings first, then converted by the target
                // type's fromValue.
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = InstanceRoleType.fromValue(deserializeString())
                INSTANCERUNNINGCOUNT_DESCRIPTOR.index -> builder.instanceRunningCount = deserializeInt()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                MARKET_DESCRIPTOR.index -> builder.market = MarketType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = InstanceGroupState.fromValue(deserializeString())
                // A null index means the map has no more entries. A key that matches no descriptor
                // has its value skipped, so unknown fields are tolerated rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder before build, so whatever it changes is reflected in the returned
    // model.
    builder.correctErrors()
    return builder.build()
}
