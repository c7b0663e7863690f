/*
 * Reads a ReservedNode from a CBOR map into a ReservedNode.Builder.
 * deserializeReservedNodeDocument loops over the map keys and dispatches on the descriptor index.
 * Scalars are read with the matching typed call, and the start time as epoch seconds. The
 * RecurringCharges array is read element by element through deserializeRecurringChargeDocument,
 * which reads each nested struct from the same deserializer. Unknown keys are skipped, and the
 * builder is built once the map ends.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.RecurringCharge
import aws.sdk.kotlin.services.memorydb.model.ReservedNode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Duration"))
private val FIXEDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("FixedPrice"))
private val NODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NodeCount"))
private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))
private val OFFERINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OfferingType"))
private val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RecurringCharges"))
private val RESERVATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReservationId"))
private val RESERVEDNODESOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReservedNodesOfferingId"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTime"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("State"))
/**
 * Every descriptor above is registered here, so adding a field takes a descriptor, a registration
 * and a matching when branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReservedNode"))
    field(ARN_DESCRIPTOR)
    field(DURATION_DESCRIPTOR)
    field(FIXEDPRICE_DESCRIPTOR)
    field(NODECOUNT_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(OFFERINGTYPE_DESCRIPTOR)
    field(RECURRINGCHARGES_DESCRIPTOR)
    field(RESERVATIONID_DESCRIPTOR)
    field(RESERVEDNODESOFFERINGID_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

fun deserializeReservedNodeDocument(deserializer: CborDeserializer): ReservedNode {
    val builder = ReservedNode.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Duration and NodeCount are read as Int and FixedPrice as Double, matching the
                // Integer and Double kinds of their descriptors; changing a kind means changing
                // the call here too.
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                FIXEDPRICE_DESCRIPTOR.index -> builder.fixedPrice = deserializeDouble()
                NODECOUNT_DESCRIPTOR.index -> builder.nodeCount = deserializeInt()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                OFFERINGTYPE_DESCRIPTOR.index -> builder.offeringType = deserializeString()
                // The list is read with the outer deserializer rather than the struct scope's
                // receiver. Each element is handed to deserializeRecurringChargeDocument with that
                // same deserializer, so elements are consumed from the shared stream in order. An
                // empty array yields an empty list rather than leaving the field unset.
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeList(RECURRINGCHARGES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecurringCharge>()
                    while (hasNextElement()) {
                        // A null element is rejected. The whole read aborts with
                        // DeserializationException instead of storing a gap, so [charge, null]
                        // fails at the second element.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'RecurringCharges'.")
                        }
                        val el0 = deserializeRecurringChargeDocument(deserializer)
                        col0.add(el0)
                    }
                    // The lambda's last expression is the collected list, which deserializeList
                    // returns for assignment to recurringCharges.
                    col0
                }
                RESERVATIONID_DESCRIPTOR.index -> builder.reservationId = deserializeString()
                RESERVEDNODESOFFERINGID_DESCRIPTOR.index -> builder.reservedNodesOfferingId = deserializeString()
                // StartTime arrives as a count of seconds since the Unix epoch, so a value of 60
                // is read as one minute after the epoch.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // null means the map has no more keys; any unrecognised key is skipped so the
                // reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
