/*
 * Encodes a DescribeLocationEfsRequest as a CBOR map, and the serialize method of
 * DescribeLocationEfsOperationSerializer uses the result as the request body. The descriptor names
 * the one LocationArn key under the request's struct name. The encoder's bytes are returned as an
 * HttpBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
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
    trait(CborSerialName("DescribeLocationEfsRequest"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun serializeDescribeLocationEfsOperationBody(context: ExecutionContext, input: DescribeLocationEfsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn writes no key, so a request with nothing set encodes as a map with no
        // entries.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
