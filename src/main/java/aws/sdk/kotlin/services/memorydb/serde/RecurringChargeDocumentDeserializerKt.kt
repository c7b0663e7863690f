/*
 * Reads one RecurringCharge struct from a CBOR stream that the caller has already positioned at
 * it. It works as a nested-document reader: it takes the shared deserializer, not raw bytes, and
 * leaves the stream after the struct. Fields are matched by descriptor index, with the amount read
 * as a double and the frequency as a string. Unknown keys are skipped.
 */
@file:JvmName("RecurringChargeDocumentDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RECURRINGCHARGEAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("RecurringChargeAmount"))

private val RECURRINGCHARGEFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RecurringChargeFrequency"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecurringCharge"))
    field(RECURRINGCHARGEAMOUNT_DESCRIPTOR)
    field(RECURRINGCHARGEFREQUENCY_DESCRIPTOR)
}

fun deserializeRecurringChargeDocument(deserializer: CborDeserializer): RecurringCharge {
    val builder = RecurringCharge.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins. The loop
            // ends when findNextFieldIndex returns null at the struct's end.
            when (findNextFieldIndex()) {
                RECURRINGCHARGEAMOUNT_DESCRIPTOR.index -> builder.recurringChargeAmount = deserializeDouble()
                RECURRINGCHARGEFREQUENCY_DESCRIPTOR.index -> builder.recurringChargeFrequency = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs even when no field was read, so an empty struct still yields a built
    // RecurringCharge.
    builder.correctErrors()

    return builder.build()
}
