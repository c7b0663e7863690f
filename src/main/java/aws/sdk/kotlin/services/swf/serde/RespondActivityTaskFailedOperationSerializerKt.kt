/*
 * Encodes a RespondActivityTaskFailedRequest as a CBOR map for the HTTP body. Each field
 * descriptor names one wire key, and the object descriptor lists all three under the request's
 * struct name. The body function writes the input's members against it, then turns the
 * serializer's bytes into the body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskFailedRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))

private val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("RespondActivityTaskFailedRequest"))
    field(DETAILS_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(TASKTOKEN_DESCRIPTOR)
}

internal fun serializeRespondActivityTaskFailedOperationBody(context: ExecutionContext, input: RespondActivityTaskFailedRequest): HttpBody {
    val serializer = CborSerializer()
    
    // Only non-null members are written, so a request with taskToken and reason but no details
    // encodes a two-entry map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.taskToken?.let { field(TASKTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
