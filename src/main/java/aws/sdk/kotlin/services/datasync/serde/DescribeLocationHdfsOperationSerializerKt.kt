/*
 * Encodes a DescribeLocationHdfs request as a CBOR structure for the HTTP body. Descriptors built
 * once at file level name the structure and its one LocationArn string field, and the body
 * function writes the request against them before wrapping the bytes as an HttpBody.
 */
@file:JvmName("DescribeLocationHdfsOperationSerializerKt")

package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationHdfsRequest"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun serializeDescribeLocationHdfsOperationBody(context: ExecutionContext, input: DescribeLocationHdfsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn is skipped rather than written as null, so such a request encodes as
        // an empty structure.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
