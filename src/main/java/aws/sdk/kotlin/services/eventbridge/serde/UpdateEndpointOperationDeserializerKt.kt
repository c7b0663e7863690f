/*
 * Decodes rpcv2Cbor responses for the UpdateEndpoint operation: error bodies become thrown
 * exceptions, and success bodies fill an UpdateEndpointResponse builder. Each field descriptor
 * pairs a CBOR key with its value kind. OBJ_DESCRIPTOR registers these descriptors so the struct
 * reader can match incoming keys against their indexes. The operation deserializer calls both
 * top-level functions, and calls the error path only for a non-success status.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EndpointState
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val ENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointId"))

private val ENDPOINTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointUrl"))

/**
 * EventBuses has the List kind, so its value is read element by element through deserializeList
 * rather than as one scalar.
 */
private val EVENTBUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventBuses"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val REPLICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplicationConfig"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

private val ROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingConfig"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

/**
 * Only keys registered here can be matched to a descriptor index in the when below. Any other key
 * is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateEndpointResponse"))
    field(ARN_DESCRIPTOR)
    field(ENDPOINTID_DESCRIPTOR)
    field(ENDPOINTURL_DESCRIPTOR)
    field(EVENTBUSES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REPLICATIONCONFIG_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(ROUTINGCONFIG_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw.
 */
internal fun throwUpdateEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The already-read payload is attached to a copy of the call, so the per-error deserializers
    // get a response whose body can still be read.
    val call1 = call.copy(response = response)

    // If the body cannot be parsed as an rpcv2Cbor error, a generic EventBridgeException is thrown
    // with the parse failure as its cause. Its metadata comes from the response alone, with null
    // error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", e).also {
            setAseErrorMetadata(it, call1.response, null)
        }
    }
    // Each known code maps to its own exception type, built from call1 and tagged with the parsed
    // details. For example, the code "ResourceNotFoundException" throws the result of
    // ResourceNotFoundExceptionDeserializer.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> throw ConcurrentModificationExceptionDeserializer().deserialize(context, call1, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "InternalException" -> throw InternalExceptionDeserializer().deserialize(context, call1, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, call1, payload).also { setAseErrorMetadata(it, response, errorDetails) }
    }

    // An unlisted code, or a null one, falls through to a generic EventBridgeException that
    // carries the server's message.
    throw EventBridgeException(errorDetails.message)
        .also { setAseErrorMetadata(it, response, errorDetails) }
}

/**
 * Reads the body as a single CBOR struct and loops over its keys in whatever order they arrive.
 * Fields that never appear stay unset on the builder.
 */
internal fun deserializeUpdateEndpointOperationBody(builder: UpdateEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENDPOINTID_DESCRIPTOR.index -> builder.endpointId = deserializeString()
                ENDPOINTURL_DESCRIPTOR.index -> builder.endpointUrl = deserializeString()
                // A present EventBuses list replaces the builder's value as a whole. A null
                // element aborts parsing with DeserializationException instead of being added.
                EVENTBUSES_DESCRIPTOR.index -> builder.eventBuses = buildList {
                    deserializer.deserializeList(EVENTBUSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeEndpointEventBusDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'EventBuses'.")
                            add(el0)
                        }
                    }
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Nested structs are read by their document helpers through the same deserializer,
                // so the reader resumes after them.
                REPLICATIONCONFIG_DESCRIPTOR.index -> builder.replicationConfig = deserializeReplicationConfigDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                ROUTINGCONFIG_DESCRIPTOR.index -> builder.routingConfig = deserializeRoutingConfigDocument(deserializer)
                // State arrives on the wire as a string and is mapped to EndpointState with
                // fromValue.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { EndpointState.fromValue(it) }
                // A null index marks the end of the struct. The else branch skips keys that match
                // no descriptor, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
