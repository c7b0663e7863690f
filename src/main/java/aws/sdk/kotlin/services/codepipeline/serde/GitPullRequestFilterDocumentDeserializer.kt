/*
 * Reads a GitPullRequestFilter from a CBOR stream into a builder, one field at a time, in whatever
 * order the keys arrive. The nested branches and filePaths structs go to their own document
 * deserializers, which share this same deserializer. Events are read inline as a list of enum
 * values. The result is built only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestEventType
import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("branches"))
private val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("events"))
private val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filePaths"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitPullRequestFilter"))
    field(BRANCHES_DESCRIPTOR)
    field(EVENTS_DESCRIPTOR)
    field(FILEPATHS_DESCRIPTOR)
}

internal fun deserializeGitPullRequestFilterDocument(deserializer: CborDeserializer): GitPullRequestFilter {
    val builder = GitPullRequestFilter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns a descriptor index for known keys, null when the struct ends
        // and another value for unknown keys. The loop exits only on null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer reads from the same stream, so it must consume exactly
                // the branches value before the loop looks for the next key.
                BRANCHES_DESCRIPTOR.index -> builder.branches = deserializeGitBranchFilterCriteriaDocument(deserializer)
                EVENTS_DESCRIPTOR.index -> builder.events =
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<GitPullRequestEventType>()
                        while (hasNextElement()) {
                            // A null element anywhere in events aborts the whole read instead of
                            // being skipped. Each present string is mapped through
                            // GitPullRequestEventType.fromValue.
                            val el0 = if (nextHasValue()) { deserializeString().let { GitPullRequestEventType.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'events'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                FILEPATHS_DESCRIPTOR.index -> builder.filePaths = deserializeGitFilePathFilterCriteriaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every supplied field has been set and before build.
    builder.correctErrors()
    return builder.build()
}
