package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val PULLREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pullRequest"))

private val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("push"))

private val SOURCEACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceActionName"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GitConfiguration"))
    field(PULLREQUEST_DESCRIPTOR)
    field(PUSH_DESCRIPTOR)
    field(SOURCEACTIONNAME_DESCRIPTOR)
}

public fun Serializer.serializeGitConfigurationDocument(input: GitConfiguration) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Fields are written in a different order from the descriptor. The deserializer's loop matches
    // fields by index, so write order does not affect decoding.
    objSerializer.field(SOURCEACTIONNAME_DESCRIPTOR, input.sourceActionName)
    input.push?.let { listValue ->
        objSerializer.listField(PUSH_DESCRIPTOR) {
            for (item0 in listValue) {
                // Each element is wrapped so the list writer hands it to the push filter document
                // serializer.
                serializeSdkSerializable(asSdkSerializable(item0, ::serializeGitPushFilterDocument))
            }
        }
    }
    input.pullRequest?.let { listValue ->
        objSerializer.listField(PULLREQUEST_DESCRIPTOR) {
            for (item0 in listValue) {
                serializeSdkSerializable(asSdkSerializable(item0, ::serializeGitPullRequestFilterDocument))
            }
        }
    }
    objSerializer.endStruct()
}
