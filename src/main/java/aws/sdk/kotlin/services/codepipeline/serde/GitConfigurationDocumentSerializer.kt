/*
 * Writes a GitConfiguration as a CBOR-named struct: sourceActionName as a plain field, then the
 * push and pullRequest filter lists. Each list element is wrapped with asSdkSerializable around
 * its per-filter document serializer, so the nested filters are written by those functions into
 * the same serializer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PULLREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pullRequest"))
private val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("push"))
private val SOURCEACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceActionName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitConfiguration"))
    field(PULLREQUEST_DESCRIPTOR)
    field(PUSH_DESCRIPTOR)
    field(SOURCEACTIONNAME_DESCRIPTOR)
}

public fun serializeGitConfigurationDocument(serializer: Serializer, input: GitConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SOURCEACTIONNAME_DESCRIPTOR, input.sourceActionName)
        // Lists are written only when non-null, and an empty list still yields an empty list
        // field. The write order here is sourceActionName, push, pullRequest, the reverse of the
        // descriptor order.
        if (input.push != null) {
            listField(PUSH_DESCRIPTOR) {
                for (metaElement in input.push!!) {
                    serializeSdkSerializable(asSdkSerializable(metaElement, ::serializeGitPushFilterDocument))
                }
            }
        }
        if (input.pullRequest != null) {
            listField(PULLREQUEST_DESCRIPTOR) {
                for (metaElement in input.pullRequest!!) {
                    serializeSdkSerializable(asSdkSerializable(metaElement, ::serializeGitPullRequestFilterDocument))
                }
            }
        }
    }
}
