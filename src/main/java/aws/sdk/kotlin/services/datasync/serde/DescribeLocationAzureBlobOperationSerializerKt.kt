/*
 * Encodes a DescribeLocationAzureBlobRequest as a CBOR map for an HTTP request body. The field
 * descriptor names the single key, and OBJ_DESCRIPTOR groups that key under the request's struct
 * name. The serializer function walks the input against these descriptors and turns the encoded
 * bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationAzureBlobRequest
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
    trait(CborSerialName("DescribeLocationAzureBlobRequest"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun serializeDescribeLocationAzureBlobOperationBody(context: ExecutionContext, input: DescribeLocationAzureBlobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When locationArn is null, the key is left out of the map rather than being written with
        // a null value.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
