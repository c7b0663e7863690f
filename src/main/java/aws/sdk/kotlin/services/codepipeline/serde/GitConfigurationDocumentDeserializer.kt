/*
 * Reads a GitConfiguration from a CBOR stream by walking the struct's fields in whatever order
 * they arrive and setting each matching property on a builder. The two filter lists are read
 * element by element, and each element is handed to its per-filter document deserializer, while
 * sourceActionName is read as a plain string. The field descriptors registered in OBJ_DESCRIPTOR
 * supply the indices the loop matches on.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitConfiguration
import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestFilter
import aws.sdk.kotlin.services.codepipeline.model.GitPushFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PULLREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pullRequest"))
private val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("push"))
private val SOURCEACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceActionName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitConfiguration"))
    field(PULLREQUEST_DESCRIPTOR)
    field(PUSH_DESCRIPTOR)
    field(SOURCEACTIONNAME_DESCRIPTOR)
}

public fun deserializeGitConfigurationDocument(deserializer: CborDeserializer): GitConfiguration {
    val builder = GitConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field; if a field repeats, the later value replaces the earlier one
        // on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PULLREQUEST_DESCRIPTOR.index -> builder.pullRequest = deserializer.deserializeList(PULLREQUEST_DESCRIPTOR) {
                    val col0 = mutableListOf<GitPullRequestFilter>()
                    while (hasNextElement()) {
                        // A null list element is rejected with DeserializationException rather
                        // than kept, so a pullRequest list of [filter, null] fails on the second
                        // element and no GitConfiguration is returned.
                        val el0 = if (nextHasValue()) deserializeGitPullRequestFilterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'pullRequest'.")
                        col0.add(el0)
                    }
                    col0
                }
                PUSH_DESCRIPTOR.index -> builder.push = deserializer.deserializeList(PUSH_DESCRIPTOR) {
                    val col0 = mutableListOf<GitPushFilter>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeGitPushFilterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'push'.")
                        col0.add(el0)
                    }
                    col0
                }
                SOURCEACTIONNAME_DESCRIPTOR.index -> builder.sourceActionName = deserializeString()
                // A null index marks the end of the struct and ends the loop; unrecognized fields
                // are skipped, so extra keys in the input do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read and before build, so a field absent from the input
    // reaches build with whatever value the builder held from construction.
    builder.correctErrors()
    return builder.build()
}
