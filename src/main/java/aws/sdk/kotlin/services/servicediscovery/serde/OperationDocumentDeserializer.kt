/*
 * Reads one Operation struct from a CBOR stream and builds an Operation from it. OBJ_DESCRIPTOR
 * registers the field descriptors, and deserializeOperationDocument repeatedly asks
 * findNextFieldIndex which field comes next, then runs that field's decoder until the struct ends.
 * Status, Type and the Targets map keys arrive as strings and are turned into enums through each
 * enum's fromValue. Targets is a nested map read from the same deserializer, and the builder is
 * finished only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Operation
import aws.sdk.kotlin.services.servicediscovery.model.OperationStatus
import aws.sdk.kotlin.services.servicediscovery.model.OperationTargetType
import aws.sdk.kotlin.services.servicediscovery.model.OperationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a serial kind with the CBOR key it matches; Status and Type are declared
 * as Enum but their values are read with deserializeString.
 */
private val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateDate"))
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val OWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OwnerAccount"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Targets"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val UPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("UpdateDate"))

/**
 * A descriptor's index, which the when below compares against, comes from being registered in this
 * build, so a descriptor declared above but left out here would never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Operation"))
    field(CREATEDATE_DESCRIPTOR)
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(OWNERACCOUNT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(UPDATEDATE_DESCRIPTOR)
}

/**
 * Fields may arrive in any order, and a field missing from the input is simply never assigned on
 * the builder.
 */
internal fun deserializeOperationDocument(deserializer: CborDeserializer): Operation {
    val builder = Operation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Both CreateDate and UpdateDate are decoded as epoch-seconds timestamps.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                OWNERACCOUNT_DESCRIPTOR.index -> builder.ownerAccount = deserializeString()
                // An unrecognised status string is handed to fromValue as is, so what it yields
                // for such a value is decided by OperationStatus.
                STATUS_DESCRIPTOR.index -> builder.status = OperationStatus.fromValue(deserializeString())
                // The map is read through deserializer.deserializeMap, which consumes every entry
                // before the loop looks for the next field.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeMap(TARGETS_DESCRIPTOR) {
                    // A present but empty Targets map yields an empty map; an absent one leaves
                    // targets unset.
                    val col0 = mutableMapOf<OperationTargetType, String>()
                    while (hasNextEntry()) {
                        // Keys go through OperationTargetType.fromValue, so the map is keyed by
                        // the enum rather than the raw string.
                        val key0 = OperationTargetType.fromValue(key())
                        // This starts as null only so the branch below either fills it or throws;
                        // by the assignment to col0 it is known to be non-null.
                        var value0: String? = null
                        if (nextHasValue()) {
                            value0 = deserializeString()
                        } else {
                            // A null map value fails the whole Operation instead of being dropped
                            // or stored as null.
                            throw DeserializationException("Invalid server response, missing required field from 'Targets'.")
                        }
                        // If a key repeats, the later value replaces the earlier one.
                        col0[key0] = value0
                    }
                    // The finished map is the lambda's result, which deserializeMap returns for
                    // assignment to builder.targets.
                    col0
                 }
                TYPE_DESCRIPTOR.index -> builder.type = OperationType.fromValue(deserializeString())
                UPDATEDATE_DESCRIPTOR.index -> builder.updateDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the struct; unknown fields fall to skipValue so they do not
                // break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build, and build is called on what it returns.
    return builder.correctErrors().build()
}
