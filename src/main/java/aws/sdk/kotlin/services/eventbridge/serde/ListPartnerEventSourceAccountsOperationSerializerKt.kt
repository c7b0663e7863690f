/*
 * Encodes a ListPartnerEventSourceAccountsRequest as a CBOR map for the request body. Each
 * non-null property is written under its field descriptor, and OBJ_DESCRIPTOR groups those
 * descriptors into the struct that serializeStruct opens and closes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListPartnerEventSourceAccountsOperationBody(context: ExecutionContext, input: ListPartnerEventSourceAccountsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An absent property is left out of the map rather than written as null. For example, a
        // request with only eventSourceName set encodes a map with a single EventSourceName entry.
        input.eventSourceName?.let { field(EVENTSOURCENAME_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val EVENTSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceName"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListPartnerEventSourceAccountsRequest"))
    field(EVENTSOURCENAME_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
