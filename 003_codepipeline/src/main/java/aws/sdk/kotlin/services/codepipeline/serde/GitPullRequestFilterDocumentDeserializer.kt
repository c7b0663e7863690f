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

/**
 * Fields may arrive in any order and are matched by descriptor index. A field absent from the
 * input stays unset on the builder.
 */
internal fun CborDeserializer.deserializeGitPullRequestFilterDocument(): GitPullRequestFilter {
    val builder = GitPullRequestFilter.Builder()
        deserializeStruct(OBJ_DESCRIPTOR) {
                // Unknown fields are passed over with skipValue, so they do not fail decoding.
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        BRANCHES_DESCRIPTOR.index -> builder.branches = deserializeGitBranchFilterCriteriaDocument()
                        EVENTS_DESCRIPTOR.index -> builder.events =
                        deserializeList(EVENTS_DESCRIPTOR) {
                            val col0 = mutableListOf<GitPullRequestEventType>()
                            while (hasNextElement()) {
                                // A null element inside events is not skipped: it throws, so one
                                // null fails the whole response.
                                val el0 = if (nextHasValue()) {
                                    GitPullRequestEventType.fromValue(deserializeString())
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'events'.")
                                }
                                col0.add(el0)
                            }
                            col0
                        }
                        FILEPATHS_DESCRIPTOR.index -> builder.filePaths = deserializeGitFilePathFilterCriteriaDocument()
                        // findNextFieldIndex returns null once the struct has no more fields,
                        // which ends the loop.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        builder.correctErrors()
        return builder.build()
    }
