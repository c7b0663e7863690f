/*
 * Encodes a DescribeExecutionRequest as a CBOR struct. The two field descriptors name the keys,
 * and OBJ_DESCRIPTOR groups them under the request's name. serializeDescribeExecutionOperationBody
 * writes each field that is set and wraps the resulting bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))

private val INCLUDEDDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("includedData"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeExecutionRequest"))
    field(EXECUTIONARN_DESCRIPTOR)
    field(INCLUDEDDATA_DESCRIPTOR)
}

internal fun serializeDescribeExecutionOperationBody(context: ExecutionContext, input: DescribeExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out rather than written as null, so a request with neither field
        // set produces a struct with no entries.
        input.executionArn?.let { field(EXECUTIONARN_DESCRIPTOR, it) }
        // The enum is written by its string value, not by its Kotlin constant name.
        input.includedData?.let { field(INCLUDEDDATA_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
