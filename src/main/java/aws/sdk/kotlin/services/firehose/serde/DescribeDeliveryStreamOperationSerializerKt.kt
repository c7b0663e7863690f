/*
 * Encodes a DescribeDeliveryStreamRequest as one CBOR struct keyed by the serial names in the
 * descriptors below, and writes each of the three fields only when it is non-null.
 */
@file:JvmName("DescribeDeliveryStreamOperationSerializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeDescribeDeliveryStreamOperationBody(context: ExecutionContext, input: DescribeDeliveryStreamRequest): HttpBody {
    val serializer = CborSerializer()
    // For example, a request with only deliveryStreamName set produces a one-entry struct, and a
    // request with all fields null produces an empty one.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        input.exclusiveStartDestinationId?.let { field(EXCLUSIVESTARTDESTINATIONID_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}

private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))

private val EXCLUSIVESTARTDESTINATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExclusiveStartDestinationId"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

/**
 * Because it is private at top level, this OBJ_DESCRIPTOR is visible only in this file, so it does
 * not clash with the same name in the deserializer file of this package.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDeliveryStreamRequest"))
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
    field(EXCLUSIVESTARTDESTINATIONID_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
}
