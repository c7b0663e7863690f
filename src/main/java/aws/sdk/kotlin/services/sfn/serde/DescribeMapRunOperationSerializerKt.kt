/*
 * Encodes a DescribeMapRunRequest as a CBOR map for the request body. The descriptors name the
 * struct and its single text field, and serializeDescribeMapRunOperationBody writes the request
 * through them into an HttpBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeMapRunRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeMapRunRequest"))
    field(MAPRUNARN_DESCRIPTOR)
}

internal fun serializeDescribeMapRunOperationBody(context: ExecutionContext, input: DescribeMapRunRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null mapRunArn writes no entry at all, so the map is sent empty rather than carrying a
        // null value.
        input.mapRunArn?.let { field(MAPRUNARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
