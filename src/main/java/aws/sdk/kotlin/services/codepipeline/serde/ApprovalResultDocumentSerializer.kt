/*
 * Writes an ApprovalResult as a CBOR-named struct with its summary and status fields.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ApprovalResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("summary"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ApprovalResult"))
    field(STATUS_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
}

internal fun serializeApprovalResultDocument(serializer: Serializer, input: ApprovalResult) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written with no null check, so summary and status always appear in the
        // output. The status enum is written through its value property, and summary is written
        // before status, the reverse of the descriptor order.
        field(SUMMARY_DESCRIPTOR, input.summary)
        field(STATUS_DESCRIPTOR, input.status.value)
    }
}
