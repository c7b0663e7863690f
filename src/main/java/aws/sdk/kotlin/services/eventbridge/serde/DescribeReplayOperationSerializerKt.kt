/*
 * Encodes a DescribeReplayRequest as a CBOR struct named DescribeReplayRequest with a single
 * ReplayName field. It returns the bytes as the HttpBody that DescribeReplayOperationSerializer
 * puts on the request.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeReplayRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val REPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeReplayRequest"))
    field(REPLAYNAME_DESCRIPTOR)
}

internal fun serializeDescribeReplayOperationBody(context: ExecutionContext, input: DescribeReplayRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null replayName writes no field at all, so the body is then an empty struct.
        input.replayName?.let { field(REPLAYNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
