/*
 * Encodes a StopCalculationExecutionRequest as a CBOR map for the request body, with the
 * descriptors naming the struct and its one key.
 */
@file:JvmName("StopCalculationExecutionOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CALCULATIONEXECUTIONID_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("CalculationExecutionId"))

private val OBJ_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("StopCalculationExecutionRequest"))
    field(CALCULATIONEXECUTIONID_DESCRIPTOR)
}

internal fun serializeStopCalculationExecutionOperationBody(context: ExecutionContext, input: aws.sdk.kotlin.services.athena.model.StopCalculationExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null calculationExecutionId leaves the key out, so the body can be an empty map.
        input.calculationExecutionId?.let { field(CALCULATIONEXECUTIONID_DESCRIPTOR, it) }
        // endStruct closes the map before toHttpBody turns the serializer's bytes into the request
        // body.
        endStruct()
    }
    return serializer.toHttpBody()
}
