/*
 * Reads a CBOR-encoded TaskExecutionResultDetail structure into its model type. Each field
 * descriptor pairs a CBOR key name with a serial kind, and all of them are registered in one
 * object descriptor that drives deserializeStruct. The public function walks the keys until the
 * struct ends and routes each matched value into a builder. It then calls correctErrors on that
 * builder before building the result.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.PhaseStatus
import aws.sdk.kotlin.services.datasync.model.TaskExecutionResultDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorDetail"))
private val PREPAREDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("PrepareDuration"))
/**
 * The three status fields are declared with the Enum kind, but below they are read as strings and
 * mapped through PhaseStatus.fromValue.
 */
private val PREPARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PrepareStatus"))
private val TOTALDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TotalDuration"))
private val TRANSFERDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TransferDuration"))
private val TRANSFERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TransferStatus"))
private val VERIFYDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("VerifyDuration"))
private val VERIFYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("VerifyStatus"))
/**
 * findNextFieldIndex can only match keys registered here, and the when below compares its result
 * against each descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskExecutionResultDetail"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORDETAIL_DESCRIPTOR)
    field(PREPAREDURATION_DESCRIPTOR)
    field(PREPARESTATUS_DESCRIPTOR)
    field(TOTALDURATION_DESCRIPTOR)
    field(TRANSFERDURATION_DESCRIPTOR)
    field(TRANSFERSTATUS_DESCRIPTOR)
    field(VERIFYDURATION_DESCRIPTOR)
    field(VERIFYSTATUS_DESCRIPTOR)
}

public fun deserializeTaskExecutionResultDetailDocument(deserializer: CborDeserializer): TaskExecutionResultDetail {
    val builder = TaskExecutionResultDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and each is assigned as soon as it is met, so a key that
        // appears twice leaves its last value in the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = deserializeString()
                PREPAREDURATION_DESCRIPTOR.index -> builder.prepareDuration = deserializeLong()
                PREPARESTATUS_DESCRIPTOR.index -> builder.prepareStatus = PhaseStatus.fromValue(deserializeString())
                TOTALDURATION_DESCRIPTOR.index -> builder.totalDuration = deserializeLong()
                TRANSFERDURATION_DESCRIPTOR.index -> builder.transferDuration = deserializeLong()
                TRANSFERSTATUS_DESCRIPTOR.index -> builder.transferStatus = PhaseStatus.fromValue(deserializeString())
                VERIFYDURATION_DESCRIPTOR.index -> builder.verifyDuration = deserializeLong()
                VERIFYSTATUS_DESCRIPTOR.index -> builder.verifyStatus = PhaseStatus.fromValue(deserializeString())
                // A null index means the struct has no more keys. A key with no matching
                // descriptor goes to the else branch, where skipValue consumes its value so
                // reading resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, so it acts on a builder that already holds every field the input
    // supplied.
    builder.correctErrors()
    return builder.build()
}
