/*
 * Reads one PutEventsResultEntry out of a CBOR map. The descriptors give each known key an index.
 * The loop asks the deserializer for the index of the next field and stores the string value for
 * the three known keys into a builder. It stops when no fields remain, and the builder is then
 * passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutEventsResultEntry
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
    trait(CborSerialName("PutEventsResultEntry"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(EVENTID_DESCRIPTOR)
}

internal fun deserializePutEventsResultEntryDocument(deserializer: CborDeserializer): PutEventsResultEntry = with(deserializer) {
    val builder = PutEventsResultEntry.Builder()

    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex matches the next key against OBJ_DESCRIPTOR, so each branch
            // compares against the index that the build block assigned to that descriptor.
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()

                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()

                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()

                // A null index means the map has no more fields. Any unrecognized key falls to the
                // else branch, which consumes its value with skipValue so the loop can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been read, so it sees every value that was
    // present.
    builder.correctErrors()
    builder.build()
}
