/*
 * Encodes an EnableStageTransitionRequest into a CBOR map body with the keys pipelineName,
 * stageName and transitionType. Each key is written only when the matching request property is
 * non-null, so an empty request yields an empty map.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))
private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))
/**
 * Declared with the Enum kind, yet what the serializer receives for it is the enum's string value.
 */
private val TRANSITIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("transitionType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EnableStageTransitionRequest"))
    field(PIPELINENAME_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
    field(TRANSITIONTYPE_DESCRIPTOR)
}

internal fun serializeEnableStageTransitionOperationBody(context: ExecutionContext, input: EnableStageTransitionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        // it.value is the wire string of the transition type; a null transitionType omits the key
        // rather than writing null.
        input.transitionType?.let { field(TRANSITIONTYPE_DESCRIPTOR, it.value) }
    }
    // The returned body is assigned directly to the request by
    // EnableStageTransitionOperationSerializer.
    return serializer.toHttpBody()
}
