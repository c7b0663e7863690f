package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPushFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Every field uses SerialKind.Struct because each holds a nested criteria object, not a scalar.
 */
private val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("branches"))

private val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filePaths"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("tags"))

/**
 * Registering the fields here is what lets findNextFieldIndex map CBOR keys to their descriptor
 * indices.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitPushFilter"))
    field(BRANCHES_DESCRIPTOR)
    field(FILEPATHS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Keys absent from the input leave the matching builder property unset.
 */
internal fun deserializeGitPushFilterDocument(deserializer: CborDeserializer): GitPushFilter {
    val builder = GitPushFilter.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        // Nested values are read from the same stream; a repeated key overwrites
                        // the earlier value.
                        BRANCHES_DESCRIPTOR.index -> builder.branches = deserializeGitBranchFilterCriteriaDocument(deserializer)
                        FILEPATHS_DESCRIPTOR.index -> builder.filePaths = deserializeGitFilePathFilterCriteriaDocument(deserializer)
                        TAGS_DESCRIPTOR.index -> builder.tags = deserializeGitTagFilterCriteriaDocument(deserializer)
                        // Null marks the struct's end; unknown keys are skipped so the next key is
                        // read in place.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        // Runs after the whole struct is consumed, so it sees every field that was set.
        builder.correctErrors()
        return builder.build()
    }
