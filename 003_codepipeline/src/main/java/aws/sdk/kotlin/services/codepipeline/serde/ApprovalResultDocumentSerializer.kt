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

/**
 * Status is read without a null check, so it must be set, and it goes on the wire as its string
 * value.
 */
fun Serializer.serializeApprovalResultDocument(input: ApprovalResult) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // The write order differs from the descriptor's; each value is keyed by its serial name.
        field(SUMMARY_DESCRIPTOR, input.summary)
        field(STATUS_DESCRIPTOR, input.status.value)
    }
}
