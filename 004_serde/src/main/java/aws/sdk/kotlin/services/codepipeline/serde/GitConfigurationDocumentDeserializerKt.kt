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

private val PULLREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pullRequest"))

private val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("push"))

private val SOURCEACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceActionName"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GitConfiguration"))
    field(PULLREQUEST_DESCRIPTOR)
    field(PUSH_DESCRIPTOR)
    field(SOURCEACTIONNAME_DESCRIPTOR)
}

public fun CborDeserializer.deserializeGitConfigurationDocument(): GitConfiguration {
    val builder = GitConfiguration.Builder()
    val objDescriptor = deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (objDescriptor.findNextFieldIndex()) {
            PULLREQUEST_DESCRIPTOR.index -> {
                val col0 = mutableListOf<GitPullRequestFilter>()
                deserializeList(PULLREQUEST_DESCRIPTOR) {
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeGitPullRequestFilterDocument()
                        } else {
                            // A null entry inside the list aborts the whole decode instead of
                            // being dropped from the result.
                            throw DeserializationException("Invalid server response, missing required field from 'pullRequest'.")
                        }
                        col0.add(el0)
                    }
                }
                // If pullRequest appears more than once, the last list read replaces the earlier
                // one.
                builder.pullRequest = col0
            }
            PUSH_DESCRIPTOR.index -> {
                val col0 = mutableListOf<GitPushFilter>()
                deserializeList(PUSH_DESCRIPTOR) {
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeGitPushFilterDocument()
                        } else {
                            // Null push entries are handled the same way: the decode stops with an
                            // exception.
                            throw DeserializationException("Invalid server response, missing required field from 'push'.")
                        }
                        col0.add(el0)
                    }
                }
                builder.push = col0
            }
            SOURCEACTIONNAME_DESCRIPTOR.index -> builder.sourceActionName = objDescriptor.deserializeString()
            // findNextFieldIndex returns null once the struct has no more fields. This branch is
            // the only way out of the loop.
            null -> break@loop
            else -> objDescriptor.skipValue()
        }
    }

    // This runs only after every field has been consumed and right before build.
    builder.correctErrors()
    return builder.build()
}
