/*
 * Writes the CBOR body for DisableStageTransition. Four field descriptors map the request's
 * properties to CBOR keys, and the object descriptor groups them under the request's name. The
 * function writes each non-null property into one struct, closes it, and returns the bytes as an
 * HttpBody.
 */
@file:JvmName("DisableStageTransitionOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))

private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))

/**
 * transitionType is declared with the enum kind, and its value property is what gets written.
 */
private val TRANSITIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("transitionType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DisableStageTransitionRequest"))
    field(PIPELINENAME_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
    field(TRANSITIONTYPE_DESCRIPTOR)
}

@OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
internal fun serializeDisableStageTransitionOperationBody(context: ExecutionContext, input: DisableStageTransitionRequest): HttpBody  {
   val payload = CborSerializer()
    val struct = payload.beginStruct(OBJ_DESCRIPTOR)
			
			// Each property is written only when it is non-null, so a request with only
			// pipelineName set yields a struct with that one key.
			input.pipelineName?.let { struct.field(PIPELINENAME_DESCRIPTOR, it) }
    		
			
			input.reason?.let { struct.field(REASON_DESCRIPTOR, it) }
    		
			
			input.stageName?.let { struct.field(STAGENAME_DESCRIPTOR, it) }
    		
			
			input.transitionType?.let { struct.field(TRANSITIONTYPE_DESCRIPTOR, it.value) }
    		
    // endStruct must come after every field write and before toHttpBody reads the finished bytes.
    struct.endStruct()
    return payload.toHttpBody()
}
