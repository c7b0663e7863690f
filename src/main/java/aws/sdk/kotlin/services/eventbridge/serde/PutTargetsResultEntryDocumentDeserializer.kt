/*
 * Reads one PutTargetsResultEntry from a CBOR stream into its builder. The descriptors map the
 * wire keys ErrorCode, ErrorMessage and TargetId to field indexes, and the loop fills the builder
 * until the struct ends.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutTargetsResultEntry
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
    trait(CborSerialName("PutTargetsResultEntry"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(TARGETID_DESCRIPTOR)
}

fun deserializePutTargetsResultEntryDocument(deserializer: CborDeserializer): PutTargetsResultEntry {
    val builder = PutTargetsResultEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that is absent from the stream leaves its builder property unset, and a
            // repeated key overwrites the earlier value.
            when(findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                // Null marks the end of the struct. Any key not in OBJ_DESCRIPTOR is skipped, so
                // unknown fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
