/*
 * Encodes a StartReportCreationRequest as a CBOR struct for the request body. The object
 * descriptor names the struct and registers its single S3Bucket field. The serializer opens the
 * struct, writes S3Bucket, closes the struct and turns the bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.StartReportCreationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartReportCreationRequest"))
    field(S3BUCKET_DESCRIPTOR)
}

internal fun serializeStartReportCreationOperationBody(
    context: ExecutionContext,
    input: StartReportCreationRequest
): HttpBody {
    return CborSerializer().let { serializer ->
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null s3Bucket leaves the key out, so the body is then an empty struct.
            input.s3Bucket?.let { field(S3BUCKET_DESCRIPTOR, it) }
        }.endStruct()
        serializer.toHttpBody()
    }
}
