/*
 * Encodes a ListConnectionsRequest as a CBOR map for the request body. Each descriptor pairs a
 * wire key with a value kind, and OBJ_DESCRIPTOR groups them under the struct name.
 * serializeListConnectionsOperationBody writes only the members that are set, then turns the
 * serializer's bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListConnectionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Marked Enum, so the serializer is given the enum's value string rather than the enum object (see
 * the connectionState line below).
 */
private val CONNECTIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionState"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamePrefix"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListConnectionsRequest"))
    field(CONNECTIONSTATE_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NAMEPREFIX_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * apply returns the serializer itself, so toHttpBody runs only after serializeStruct has closed
 * the map. Null members are left out entirely rather than written as CBOR null, so a request with
 * nothing set produces an empty map.
 */
internal fun serializeListConnectionsOperationBody(context: ExecutionContext, input: ListConnectionsRequest): HttpBody = CborSerializer().apply {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Writes it.value, the enum's string form, matching the Enum kind declared on
        // CONNECTIONSTATE_DESCRIPTOR.
        input.connectionState?.let { field(CONNECTIONSTATE_DESCRIPTOR, it.value) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.namePrefix?.let { field(NAMEPREFIX_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
}.toHttpBody()
