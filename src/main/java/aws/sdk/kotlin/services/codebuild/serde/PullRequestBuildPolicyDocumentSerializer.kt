/*
 * Writes a PullRequestBuildPolicy as a CBOR-keyed struct, the counterpart of its deserializer, and
 * emits each enum by its string value.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.PullRequestBuildPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val APPROVERROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("approverRoles"))
private val REQUIRESCOMMENTAPPROVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("requiresCommentApproval"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PullRequestBuildPolicy"))
    field(APPROVERROLES_DESCRIPTOR)
    field(REQUIRESCOMMENTAPPROVAL_DESCRIPTOR)
}

internal fun serializePullRequestBuildPolicyDocument(serializer: Serializer, input: PullRequestBuildPolicy): Unit = with(serializer) {
    val objStruct = beginStruct(OBJ_DESCRIPTOR)
    // requiresCommentApproval is written without a null check, so it is always present in the
    // output. It is also written before approverRoles, even though the descriptor lists
    // approverRoles first.
    objStruct.field(REQUIRESCOMMENTAPPROVAL_DESCRIPTOR, input.requiresCommentApproval.value)
    // approverRoles is omitted when null, while an empty list still writes an empty array.
    input.approverRoles?.let {
        objStruct.listField(APPROVERROLES_DESCRIPTOR) {
            for(el0 in it) {
                serializeString(el0.value)
            }
        }
    }
    objStruct.endStruct()
}
