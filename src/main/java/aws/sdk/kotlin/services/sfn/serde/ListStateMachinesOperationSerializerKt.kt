/*
 * Writes a ListStateMachinesRequest as a CBOR map with up to two keys, maxResults and nextToken.
 * The field and object descriptors declared above the body function describe these keys, and the
 * function returns the encoded bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListStateMachinesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStateMachinesRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListStateMachinesOperationBody(context: ExecutionContext, input: ListStateMachinesRequest): HttpBody {
    val serializer = CborSerializer()
    val objBody = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each member is written only when it is set. For example, maxResults = 10 with a null
    // nextToken produces a map that holds only the maxResults key.
    if (input.maxResults != null) {
        objBody.field(MAXRESULTS_DESCRIPTOR, input.maxResults)
    }
    if (input.nextToken != null) {
        objBody.field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
    }
    objBody.endStruct()
    return serializer.toHttpBody()
}
