/*
 * Writes a GitPullRequestFilter as a CBOR-named struct. Events become a list of enum wire strings,
 * while branches and filePaths are delegated to their own document serializers through function
 * references. Each field is written only when non-null, so an all-null filter yields an empty
 * struct.
 */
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

internal fun serializeGitPullRequestFilterDocument(serializer: Serializer, input: GitPullRequestFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.events?.let { input0 -> listField(EVENTS_DESCRIPTOR) {
            for (element0 in input0) {
                // The value property holds the enum's string form, which is the same form the
                // deserializer passes to fromValue when reading it back.
                serializeString(element0.value)
            }
        } }
        // The field helper opens a nested struct under the given key and hands the value to the
        // referenced serializer, for example serializeGitBranchFilterCriteriaDocument for
        // branches.
        input.branches?.let { field(BRANCHES_DESCRIPTOR, it, ::serializeGitBranchFilterCriteriaDocument) }
        input.filePaths?.let { field(FILEPATHS_DESCRIPTOR, it, ::serializeGitFilePathFilterCriteriaDocument) }
    }
}
