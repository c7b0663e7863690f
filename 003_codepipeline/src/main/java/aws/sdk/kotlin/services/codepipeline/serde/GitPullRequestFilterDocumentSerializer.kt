package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("branches"))

private val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("events"))

private val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filePaths"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitPullRequestFilter"))
    field(BRANCHES_DESCRIPTOR)
    field(EVENTS_DESCRIPTOR)
    field(FILEPATHS_DESCRIPTOR)
}

/**
 * Null members are left out. The rest are written in call order: events, then branches, then
 * filePaths.
 */
internal fun Serializer.serializeGitPullRequestFilterDocument(input: GitPullRequestFilter) {
        serializeStruct(OBJ_DESCRIPTOR) {
            input.events?.let { listField(EVENTS_DESCRIPTOR) {
            for (element0 in it) {
                // Each event type is written as its value string, the same form the deserializer
                // reads back through fromValue.
                serializeString(element0.value)
            }
        } }
            input.branches?.let { field(BRANCHES_DESCRIPTOR, it, Serializer::serializeGitBranchFilterCriteriaDocument) }
            input.filePaths?.let { field(FILEPATHS_DESCRIPTOR, it, Serializer::serializeGitFilePathFilterCriteriaDocument) }
        }
    }
