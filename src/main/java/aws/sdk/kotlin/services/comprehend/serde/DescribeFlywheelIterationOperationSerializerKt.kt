/*
 * Encodes a DescribeFlywheelIterationRequest as a CBOR map with up to two string fields,
 * FlywheelArn and FlywheelIterationId, which forms the DescribeFlywheelIteration request body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeFlywheelIterationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))
private val FLYWHEELITERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelIterationId"))
/**
 * Both descriptors are registered here and reused below, so each written field is keyed by its
 * CborSerialName.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeFlywheelIterationRequest"))
    field(FLYWHEELARN_DESCRIPTOR)
    field(FLYWHEELITERATIONID_DESCRIPTOR)
}

internal fun serializeDescribeFlywheelIterationOperationBody(context: ExecutionContext, input: DescribeFlywheelIterationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null. With just flywheelArn set, the map holds
        // one entry; with both null, it is empty.
        input.flywheelArn?.let { field(FLYWHEELARN_DESCRIPTOR, it) }
        input.flywheelIterationId?.let { field(FLYWHEELITERATIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
