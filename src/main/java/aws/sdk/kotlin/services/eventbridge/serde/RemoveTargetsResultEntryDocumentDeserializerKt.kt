/*
 * Reads one RemoveTargetsResultEntry, a per-target failure record, from a CBOR map.
 * deserializeRemoveTargetsOperationBody calls it with the shared deserializer positioned at a
 * FailedEntries element. It consumes that element's map and returns the built entry. All three
 * fields are optional strings, and keys it doesn't know are skipped.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResultEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemoveTargetsResultEntry"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(TARGETID_DESCRIPTOR)
}

public fun deserializeRemoveTargetsResultEntryDocument(deserializer: CborDeserializer): RemoveTargetsResultEntry {
    val builder = RemoveTargetsResultEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                // The null index marks the end of this map, so control returns to the caller's
                // list loop positioned at the next element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build, so it sees the final field values.
    builder.correctErrors()
    return builder.build()
}
