package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitBranchFilterCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("excludes"))

private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("includes"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GitBranchFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

public fun Serializer.serializeGitBranchFilterCriteriaDocument(input: GitBranchFilterCriteria) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // A null list leaves the key out entirely. An empty list is still written as an empty array,
    // so the two cases stay distinct.
    input.includes?.let { listValue ->
        objSerializer.listField(INCLUDES_DESCRIPTOR) {
            for (item0 in listValue) {
                serializeString(item0)
            }
        }
    }
    input.excludes?.let { listValue ->
        objSerializer.listField(EXCLUDES_DESCRIPTOR) {
            for (item0 in listValue) {
                serializeString(item0)
            }
        }
    }
    // endStruct must come after every field write, because it closes the struct opened by
    // beginStruct.
    objSerializer.endStruct()
}
