/*
 * Encodes a DescribeLocationFsxWindowsRequest as a CBOR map that holds at most its LocationArn,
 * and returns the bytes as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationFsxWindowsRequest"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun serializeDescribeLocationFsxWindowsOperationBody(context: ExecutionContext, input: DescribeLocationFsxWindowsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn writes no key at all, so the body is then an empty CBOR map rather
        // than a map holding a null value.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
