/*
 * Encodes a ListStateMachineVersionsRequest as a CBOR map. The field descriptors name the three
 * keys and the object descriptor groups them. The body function writes each non-null member
 * between beginStruct and endStruct, then turns the encoded buffer into an HTTP body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListStateMachineVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStateMachineVersionsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATEMACHINEARN_DESCRIPTOR)
}

internal fun serializeListStateMachineVersionsOperationBody(context: ExecutionContext, input: ListStateMachineVersionsRequest): HttpBody {
    val serializer = CborSerializer()
    val objBody = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Unset members are left out of the map rather than written as CBOR null, so a request with
    // all three members null encodes as an empty map.
    if (input.maxResults != null) {
        objBody.field(MAXRESULTS_DESCRIPTOR, input.maxResults)
    }
    if (input.nextToken != null) {
        objBody.field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
    }
    if (input.stateMachineArn != null) {
        objBody.field(STATEMACHINEARN_DESCRIPTOR, input.stateMachineArn)
    }
    // The struct is closed before toHttpBody takes the encoded bytes.
    objBody.endStruct()
    return serializer.toHttpBody()
}
