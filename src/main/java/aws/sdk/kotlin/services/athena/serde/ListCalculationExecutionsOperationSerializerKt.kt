/*
 * Encodes a ListCalculationExecutionsRequest as a CBOR map for the request body. The descriptors
 * give each key and its kind, and OBJ_DESCRIPTOR groups them under the request's struct name. The
 * function writes only the fields that are set and returns the result as an HTTP body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListCalculationExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))
/**
 * StateFilter is declared with kind Enum, and its value is written through the enum's value
 * property further down.
 */
private val STATEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("StateFilter"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListCalculationExecutionsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SESSIONID_DESCRIPTOR)
    field(STATEFILTER_DESCRIPTOR)
}

internal fun ExecutionContext.serializeListCalculationExecutionsOperationBody(input: ListCalculationExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
    // Null properties are left out of the map rather than written as null. For example, a request
    // with only sessionId set produces a one-entry map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
        input.stateFilter?.let { field(STATEFILTER_DESCRIPTOR, it.value) }
    }
    // toHttpBody is called once the struct is closed, so the body holds the complete map.
    return serializer.toHttpBody()
}
