/*
 * Encodes the update request as a CBOR map, writing one entry for each non-null field under its
 * descriptor's key. Null fields are left out, not written as null. endStruct must run before
 * toHttpBody reads the serializer's bytes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeUpdateApiDestinationOperationBody(context: ExecutionContext, input: UpdateApiDestinationRequest): HttpBody {
    val serializer = CborSerializer()
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.connectionArn?.let { objectSerializer.field(CONNECTIONARN_DESCRIPTOR, it) }
    input.description?.let { objectSerializer.field(DESCRIPTION_DESCRIPTOR, it) }
    // The enum is written through its value property as a string, paired with a descriptor of kind
    // Enum.
    input.httpMethod?.let { objectSerializer.field(HTTPMETHOD_DESCRIPTOR, it.value) }
    input.invocationEndpoint?.let { objectSerializer.field(INVOCATIONENDPOINT_DESCRIPTOR, it) }
    // Only null is skipped, so a rate limit of 0 is still written as an Integer entry.
    input.invocationRateLimitPerSecond?.let { objectSerializer.field(INVOCATIONRATELIMITPERSECOND_DESCRIPTOR, it) }
    input.name?.let { objectSerializer.field(NAME_DESCRIPTOR, it) }
    objectSerializer.endStruct()
    return serializer.toHttpBody()
}

private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HttpMethod"))

private val INVOCATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InvocationEndpoint"))

private val INVOCATIONRATELIMITPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InvocationRateLimitPerSecond"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * The descriptor lists the keys this map may hold. The order of entries in the body follows the
 * order of the field calls in the function, not this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateApiDestinationRequest"))
    field(CONNECTIONARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(HTTPMETHOD_DESCRIPTOR)
    field(INVOCATIONENDPOINT_DESCRIPTOR)
    field(INVOCATIONRATELIMITPERSECOND_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}
