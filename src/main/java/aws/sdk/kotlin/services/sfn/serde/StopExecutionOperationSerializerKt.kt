/*
 * Encodes a StopExecutionRequest as a CBOR map for the StopExecution request body, using
 * descriptors that name each key, and wraps the result as an HttpBody for the operation
 * serializer. The JvmName annotation fixes the name of the JVM class that holds these top-level
 * declarations.
 */
@file:JvmName("StopExecutionOperationSerializerKt")

package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StopExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))
private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))
private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopExecutionRequest"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
    field(EXECUTIONARN_DESCRIPTOR)
}

internal fun serializeStopExecutionOperationBody(context: ExecutionContext, input: StopExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null. A request with just executionArn set
        // therefore produces a one-entry map rather than keys with null values.
        input.cause?.let { field(CAUSE_DESCRIPTOR, it) }
        input.error?.let { field(ERROR_DESCRIPTOR, it) }
        input.executionArn?.let { field(EXECUTIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
