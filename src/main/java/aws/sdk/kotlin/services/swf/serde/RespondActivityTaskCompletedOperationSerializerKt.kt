/*
 * Encodes a RespondActivityTaskCompletedRequest as a CBOR map to form an HTTP request body. The
 * field descriptors fix the wire key for each member, the object descriptor groups them under one
 * struct, and the body function writes the input against that descriptor before turning the
 * serializer's bytes into the body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCompletedRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("result"))

private val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("RespondActivityTaskCompletedRequest"))
    field(RESULT_DESCRIPTOR)
    field(TASKTOKEN_DESCRIPTOR)
}

internal fun serializeRespondActivityTaskCompletedOperationBody(context: ExecutionContext, input: RespondActivityTaskCompletedRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written as null, so a request with only taskToken
        // set yields a one-entry map.
        input.result?.let { field(RESULT_DESCRIPTOR, it) }
        input.taskToken?.let { field(TASKTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
