/*
 * Reads one CancelStepsInfo entry from CBOR by looping over the struct's fields in arrival order
 * and storing Reason, Status and StepId on a builder. Any other field is skipped, and if a field
 * appears twice the later value overwrites the earlier one.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CancelStepsInfo
import aws.sdk.kotlin.services.emr.model.CancelStepsRequestStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Reason"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StepId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelStepsInfo"))
    field(REASON_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STEPID_DESCRIPTOR)
}

internal fun deserializeCancelStepsInfoDocument(deserializer: CborDeserializer): CancelStepsInfo {
    val builder = CancelStepsInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // Status arrives as a plain string and is turned into the enum through
                // CancelStepsRequestStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = CancelStepsRequestStatus.fromValue(deserializeString())
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every field has been read and before build produces
    // the result.
    builder.correctErrors()
    return builder.build()
}
