/*
 * Encodes a DescribeLocationNfsRequest as a CBOR map whose only possible key is LocationArn, then
 * wraps the encoded bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTOR_LOCATIONARN = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationNfsRequest"))
    field(DESCRIPTOR_LOCATIONARN)
}

internal fun serializeDescribeLocationNfsOperationBody(context: ExecutionContext, input: DescribeLocationNfsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn is left out rather than written as null, so the struct then has no
        // entries.
        input.locationArn?.let{field(DESCRIPTOR_LOCATIONARN, it)}
    }
    // The struct is complete once the serializeStruct block returns, which is why the bytes are
    // taken only afterwards.
    return serializer.toHttpBody()
}
