/*
 * Encodes a StopQueryExecutionRequest as a CBOR map whose single key is QueryExecutionId.
 */
@file:JvmName("StopQueryExecutionOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val QUERYEXECUTIONID_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("QueryExecutionId"))

private val OBJ_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("StopQueryExecutionRequest"))
    field(QUERYEXECUTIONID_DESCRIPTOR)
}

internal fun serializeStopQueryExecutionOperationBody(context: ExecutionContext, input: aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The key is always written: when queryExecutionId is null, the context's idempotency
        // token provider generates a value, so a request built without an id still sends one.
        field(QUERYEXECUTIONID_DESCRIPTOR, input.queryExecutionId ?: context.idempotencyTokenProvider.generateToken())
        endStruct()
    }
    // toHttpBody runs after endStruct, once the map is complete.
    return serializer.toHttpBody()
}
