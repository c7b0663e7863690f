/*
 * Encodes a GetExecutionHistoryRequest as a CBOR map for the request body. Each descriptor pairs a
 * key with its CBOR kind, and the object descriptor lists all five.
 * serializeGetExecutionHistoryOperationBody writes only the properties that are set, in the order
 * listed, then wraps the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))

/**
 * The boolean and integer properties use their own serial kinds, so they are written as CBOR
 * booleans and integers rather than strings.
 */
private val INCLUDEEXECUTIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("includeExecutionData"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val REVERSEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reverseOrder"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetExecutionHistoryRequest"))
    field(EXECUTIONARN_DESCRIPTOR)
    field(INCLUDEEXECUTIONDATA_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(REVERSEORDER_DESCRIPTOR)
}

internal fun serializeGetExecutionHistoryOperationBody(context: ExecutionContext, input: GetExecutionHistoryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null; for example, a request with just
        // executionArn and maxResults = 10 becomes a two-entry map.
        input.executionArn?.let { field(EXECUTIONARN_DESCRIPTOR, it) }
        input.includeExecutionData?.let { field(INCLUDEEXECUTIONDATA_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.reverseOrder?.let { field(REVERSEORDER_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
