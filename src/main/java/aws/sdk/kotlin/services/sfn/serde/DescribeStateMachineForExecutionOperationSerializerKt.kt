/*
 * Builds the CBOR request body for DescribeStateMachineForExecution. The struct descriptor holds
 * one string field, and the serializer's output becomes the HttpBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineForExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Maps the property to the CBOR key executionArn with string kind.
 */
private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeStateMachineForExecutionRequest"))
    field(EXECUTIONARN_DESCRIPTOR)
}

internal fun serializeDescribeStateMachineForExecutionOperationBody(context: ExecutionContext, input: DescribeStateMachineForExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written only when executionArn is non-null, so a request without an ARN
        // yields a struct with no entries.
        input.executionArn?.let { field(EXECUTIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
