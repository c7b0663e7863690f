/*
 * Reads a CBOR-encoded QueryExecutionStatus structure into its model type. It follows the same
 * descriptor-index pattern as the statistics reader: keys are matched by index in a loop that ends
 * on null, and unknown keys are skipped. Nested error details go to the AthenaError document
 * deserializer, timestamps are read as epoch seconds, and the state string is converted to its
 * enum.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryExecutionState
import aws.sdk.kotlin.services.athena.model.QueryExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ATHENAERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AthenaError"))
private val COMPLETIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CompletionDateTime"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateChangeReason"))
private val SUBMISSIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmissionDateTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryExecutionStatus"))
    field(ATHENAERROR_DESCRIPTOR)
    field(COMPLETIONDATETIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
    field(SUBMISSIONDATETIME_DESCRIPTOR)
}

public fun deserializeQueryExecutionStatusDocument(deserializer: CborDeserializer): QueryExecutionStatus {
    val builder = QueryExecutionStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The shared deserializer reads the nested error struct in place, and the outer
                // loop then continues with the next key.
                ATHENAERROR_DESCRIPTOR.index -> builder.athenaError = deserializeAthenaErrorDocument(deserializer)
                // Epoch-seconds format means a value of 90 decodes to an instant 90 seconds after
                // the Unix epoch.
                COMPLETIONDATETIME_DESCRIPTOR.index -> builder.completionDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The state is carried on the wire as its string value, not an ordinal, and
                // fromValue maps that text onto QueryExecutionState.
                STATE_DESCRIPTOR.index -> builder.state = QueryExecutionState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeString()
                SUBMISSIONDATETIME_DESCRIPTOR.index -> builder.submissionDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This is applied only after the loop ends, so it sees whichever fields were present before
    // build produces the status.
    builder.correctErrors()
    return builder.build()
}
