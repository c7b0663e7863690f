/*
 * Encodes a ListConnectorsRequest as a CBOR HTTP body. Three field descriptors name the map keys
 * and are gathered into OBJ_DESCRIPTOR. The serializer opens a struct with it, writes only the
 * members that are set, then closes it and turns the bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListConnectorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Filters"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Groups the three field descriptors under one struct, so beginStruct can open the map the fields
 * are written into.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListConnectorsRequest"))
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListConnectorsOperationBody(context: ExecutionContext, input: ListConnectorsRequest): HttpBody = CborSerializer().apply {
    beginStruct(OBJ_DESCRIPTOR).apply {
        // A null filters list writes no Filters key at all, while an empty list writes an empty
        // array. Each filter is encoded by serializeConnectorFilterDocument.
        input.filters?.let { input0 ->
            listField(FILTERS_DESCRIPTOR) {
                for (element0 in input0) { serializeSdkSerializable(element0.asSdkSerializable(::serializeConnectorFilterDocument)) }
            }
        }
        // Null optional members are left out rather than written as CBOR null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The struct must be closed before toHttpBody takes the encoded bytes.
        endStruct()
    }
}
.toHttpBody()
