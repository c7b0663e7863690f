/*
 * Encodes a CreateApiDestinationRequest as a CBOR map for the request body. Each field descriptor
 * pairs a CBOR key with its value kind, and OBJ_DESCRIPTOR groups them under the request's struct
 * name. The body function walks the input and writes only the fields that are set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Descriptors are built once, when the file is loaded, and every call shares them; their name
 * strings are the keys written into the encoded map.
 */
private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HttpMethod"))

private val INVOCATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InvocationEndpoint"))

private val INVOCATIONRATELIMITPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InvocationRateLimitPerSecond"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateApiDestinationRequest"))
    field(CONNECTIONARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(HTTPMETHOD_DESCRIPTOR)
    field(INVOCATIONENDPOINT_DESCRIPTOR)
    field(INVOCATIONRATELIMITPERSECOND_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeCreateApiDestinationOperationBody(context: ExecutionContext, input: CreateApiDestinationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null, so a request with only name and
        // connectionArn set yields a two-entry map.
        input.connectionArn?.let { field(CONNECTIONARN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The enum is written as its value string, which matches the Enum kind on its descriptor.
        input.httpMethod?.let { field(HTTPMETHOD_DESCRIPTOR, it.value) }
        input.invocationEndpoint?.let { field(INVOCATIONENDPOINT_DESCRIPTOR, it) }
        input.invocationRateLimitPerSecond?.let { field(INVOCATIONRATELIMITPERSECOND_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // Runs after serializeStruct returns, so the map is complete when its bytes become the body.
    return serializer.toHttpBody()
}
