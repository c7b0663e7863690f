/*
 * Decodes one ReservedNodesOffering structure from a CborDeserializer that the caller passes in,
 * then corrects and builds the result. Six field descriptors registered on OBJ_DESCRIPTOR drive a
 * loop that sends each recognised key to a typed read on the builder and skips unknown keys. Each
 * RecurringCharges element is handed to deserializeRecurringChargeDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.RecurringCharge
import aws.sdk.kotlin.services.memorydb.model.ReservedNodesOffering
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor's serial kind sets the read used below: Duration is read as an Int, FixedPrice
 * as a Double, RecurringCharges as a list, and the other three as strings. The CborSerialName must
 * match the payload key exactly.
 */
private val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Duration"))
private val FIXEDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("FixedPrice"))
private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))
private val OFFERINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OfferingType"))
private val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RecurringCharges"))
private val RESERVEDNODESOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReservedNodesOfferingId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReservedNodesOffering"))
    field(DURATION_DESCRIPTOR)
    field(FIXEDPRICE_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(OFFERINGTYPE_DESCRIPTOR)
    field(RECURRINGCHARGES_DESCRIPTOR)
    field(RESERVEDNODESOFFERINGID_DESCRIPTOR)
}

fun deserializeReservedNodesOfferingDocument(deserializer: CborDeserializer): ReservedNodesOffering {
    val builder = ReservedNodesOffering.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                FIXEDPRICE_DESCRIPTOR.index -> builder.fixedPrice = deserializeDouble()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                OFFERINGTYPE_DESCRIPTOR.index -> builder.offeringType = deserializeString()
                // The list is read element by element through the same deserializer, so each
                // nested charge is consumed from the current stream position. An element with no
                // value aborts the whole parse with DeserializationException instead of being
                // dropped; for example, [charge, null] fails on the second entry.
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeList(RECURRINGCHARGES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecurringCharge>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeRecurringChargeDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'RecurringCharges'.")
                        col0.add(el0)
                    }
                    col0
                }
                RESERVEDNODESOFFERINGID_DESCRIPTOR.index -> builder.reservedNodesOfferingId = deserializeString()
                // The loop stops when the struct has no more fields. Keys not declared in
                // OBJ_DESCRIPTOR fall through to skipValue and are ignored rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, whether or not every field was present
    // in the payload.
    builder.correctErrors()
    return builder.build()
}
