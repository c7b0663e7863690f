/*
 * Reads a FailureDetails object from a CBOR struct by matching each key to one of three string
 * field descriptors and storing the value in a builder. OBJ_DESCRIPTOR groups these descriptors,
 * and findNextFieldIndex returns indexes that are compared against them.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.FailureDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LOGFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogFile"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Reason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailureDetails"))
    field(LOGFILE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

public fun deserializeFailureDetailsDocument(deserializer: CborDeserializer): FailureDetails {
    val builder = FailureDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys that match no descriptor are consumed with skipValue, so extra fields in the
            // payload do not stop parsing. A null index means the struct has ended.
            when (findNextFieldIndex()) {
                LOGFILE_DESCRIPTOR.index -> builder.logFile = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so it sees every field the payload supplied.
    builder.correctErrors()
    return builder.build()
}
