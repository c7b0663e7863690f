/*
 * Encodes a DescribeApiDestinationRequest as a CBOR map for the request body. The object
 * descriptor lists the single Name field. The body function writes that field through a
 * CborSerializer and then turns the bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DescribeApiDestinationRequestOperationSerializer_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val DescribeApiDestinationRequestOperationSerializer_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeApiDestinationRequest"))
    field(DescribeApiDestinationRequestOperationSerializer_NAME_DESCRIPTOR)
}

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "UNUSED_VARIABLE", "UNREACHABLE_CODE")
internal fun serializeDescribeApiDestinationOperationBody(context: ExecutionContext, input: DescribeApiDestinationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(DescribeApiDestinationRequestOperationSerializer_OBJ_DESCRIPTOR) {
        // When name is null the Name key is left out rather than written as a null value.
        input.name?.let { field(DescribeApiDestinationRequestOperationSerializer_NAME_DESCRIPTOR, it) }
    }
    // toHttpBody runs only after serializeStruct returns, so the body holds the finished map.
    return serializer.toHttpBody()
}
