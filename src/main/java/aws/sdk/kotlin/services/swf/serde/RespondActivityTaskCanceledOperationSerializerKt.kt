/*
 * Encodes a RespondActivityTaskCanceledRequest as the CBOR request body. The descriptors name the
 * "details" and "taskToken" string fields, and serializeStruct opens the map. Each field is
 * written only when non-null, and the serializer's bytes then become the HttpBody.
 */
@file:JvmName("RespondActivityTaskCanceledOperationSerializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCanceledRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))

private val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RespondActivityTaskCanceledRequest"))
    field(DETAILS_DESCRIPTOR)
    field(TASKTOKEN_DESCRIPTOR)
}

internal fun serializeRespondActivityTaskCanceledOperationBody(context: ExecutionContext, input: RespondActivityTaskCanceledRequest): HttpBody {
    // A new serializer is created on every call, so no buffered bytes carry over between requests.
    val payload = CborSerializer()
    payload.serializeStruct(OBJ_DESCRIPTOR) {
        // A null details or taskToken is omitted rather than encoded as null, so a request with
        // both null yields a struct with no entries.
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
        input.taskToken?.let { field(TASKTOKEN_DESCRIPTOR, it) }
    }
    return payload.toHttpBody()
}
