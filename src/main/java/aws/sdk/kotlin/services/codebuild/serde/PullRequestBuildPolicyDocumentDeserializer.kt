/*
 * Reads a CBOR-encoded PullRequestBuildPolicy into the model through its builder. The struct loop
 * matches each key against the two descriptors. approverRoles is read as a list of strings, each
 * mapped through PullRequestBuildApproverRole.fromValue, and requiresCommentApproval is read as a
 * single string mapped through PullRequestBuildCommentApproval.fromValue. Unmatched keys are
 * skipped, and the loop stops when no field remains; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.PullRequestBuildApproverRole
import aws.sdk.kotlin.services.codebuild.model.PullRequestBuildCommentApproval
import aws.sdk.kotlin.services.codebuild.model.PullRequestBuildPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val APPROVERROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("approverRoles"))
private val REQUIRESCOMMENTAPPROVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("requiresCommentApproval"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PullRequestBuildPolicy"))
    field(APPROVERROLES_DESCRIPTOR)
    field(REQUIRESCOMMENTAPPROVAL_DESCRIPTOR)
}

internal fun deserializePullRequestBuildPolicyDocument(deserializer: CborDeserializer): PullRequestBuildPolicy {
    val builder = PullRequestBuildPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list block runs with the list deserializer as receiver, so hasNextElement
                // and deserializeString advance through the elements; an empty CBOR array yields
                // an empty list, not null.
                APPROVERROLES_DESCRIPTOR.index -> builder.approverRoles = deserializer.deserializeList(APPROVERROLES_DESCRIPTOR) {
                    val col0 = mutableListOf<PullRequestBuildApproverRole>()
                    while (hasNextElement()) {
                        // A null entry throws instead of being dropped, so the role list never
                        // holds gaps.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'approverRoles'.") }
                        val el0 = PullRequestBuildApproverRole.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    col0
                }
                REQUIRESCOMMENTAPPROVAL_DESCRIPTOR.index -> builder.requiresCommentApproval = PullRequestBuildCommentApproval.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field that the payload
    // set.
    builder.correctErrors()
    return builder.build()
}
