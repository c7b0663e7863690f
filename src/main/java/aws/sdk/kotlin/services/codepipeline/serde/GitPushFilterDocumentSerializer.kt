/*
 * Writes a GitPushFilter as a CBOR map whose three optional entries are nested structs. Each entry
 * is encoded by the matching criteria serializer, passed in as a function reference.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPushFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Though the names are plural, all three descriptors use the Struct kind, because each value is a
 * nested criteria object rather than a bare list.
 */
private val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("branches"))
private val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filePaths"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitPushFilter"))
    field(BRANCHES_DESCRIPTOR)
    field(FILEPATHS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeGitPushFilterDocument(serializer: Serializer, input: GitPushFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This field overload nests the struct produced by the given serializer function under the
        // key; null criteria are left out, and entries are written in the order tags, branches,
        // filePaths.
        input.tags?.let { field(TAGS_DESCRIPTOR, it, ::serializeGitTagFilterCriteriaDocument) }
        input.branches?.let { field(BRANCHES_DESCRIPTOR, it, ::serializeGitBranchFilterCriteriaDocument) }
        input.filePaths?.let { field(FILEPATHS_DESCRIPTOR, it, ::serializeGitFilePathFilterCriteriaDocument) }
    }
}
