/*
 * Encodes a DescribeActivityRequest as the CBOR body that DescribeActivityOperationSerializer
 * attaches to its POST request. The object descriptor names the struct and its one field, and
 * serializeDescribeActivityOperationBody writes the request against it.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeActivityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTIVITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeActivityRequest"))
    field(ACTIVITYARN_DESCRIPTOR)
}

internal fun serializeDescribeActivityOperationBody(context: ExecutionContext, input: DescribeActivityRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The activityArn entry is written only when it is non-null. A null value produces a
        // struct with no entries rather than an explicit CBOR null.
        input.activityArn?.let { field(ACTIVITYARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
