/*
 * Encodes a ListArchivesRequest as a CBOR map body. Each of the five optional request fields is
 * written under its wire name through field descriptors, which are grouped into a single object
 * descriptor.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListArchivesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamePrefix"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListArchivesRequest"))
    field(EVENTSOURCEARN_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NAMEPREFIX_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

/**
 * Each field is written only when it is non-null. A request with only limit set yields a map
 * holding just Limit, and an empty request encodes as an empty map.
 */
internal fun serializeListArchivesOperationBody(context: ExecutionContext, input: ListArchivesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventSourceArn?.let { field(EVENTSOURCEARN_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.namePrefix?.let { field(NAMEPREFIX_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum is written as its value property rather than as the enum object itself.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
    // The body is taken from the serializer only after the struct block has closed the map.
    return serializer.toHttpBody()
}
