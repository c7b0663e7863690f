/*
 * Reads one PutPartnerEventsResultEntry from a CBOR map for each element of the Entries array. The
 * operation body deserializer calls it and passes its own deserializer, which is positioned at
 * that element. Keys are matched to descriptor indexes and unknown keys are skipped, then the
 * builder is finished and built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsResultEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutPartnerEventsResultEntry"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(EVENTID_DESCRIPTOR)
}

/**
 * Consumes exactly one map from the shared deserializer, so the caller's list loop resumes at the
 * next element afterward.
 */
fun deserializePutPartnerEventsResultEntryDocument(deserializer: CborDeserializer): PutPartnerEventsResultEntry {
    val builder = PutPartnerEventsResultEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, and a missing key leaves that
                // property unset.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // A null index marks the end of this entry's map and is the only way out of the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so any adjustment it makes shows up in the
    // returned entry.
    builder.correctErrors()
    return builder.build()
}
