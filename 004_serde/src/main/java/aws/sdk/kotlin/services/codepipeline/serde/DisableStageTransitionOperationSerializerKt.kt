package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))

private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))

/**
 * SerialKind.Enum marks transitionType as an enum field even though its value is written as text.
 */
private val TRANSITIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("transitionType"))

/**
 * Each field written below is registered here. The trait gives the struct's serial name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DisableStageTransitionRequest"))
    field(PIPELINENAME_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
    field(TRANSITIONTYPE_DESCRIPTOR)
}

internal fun serializeDisableStageTransitionOperationBody(context: ExecutionContext, input: DisableStageTransitionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is omitted from the map instead of being written as null. An all-null
        // request yields an empty map.
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        // The enum is written as its string value, not its ordinal, so adding enum entries does
        // not shift what is sent.
        input.transitionType?.let { field(TRANSITIONTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
