/*
 * Turns CreateEndpoint responses in the rpcv2 CBOR protocol into either a filled
 * CreateEndpointResponse builder or a thrown EventBridge exception. The descriptors at the top
 * name each response field by its CBOR key, and deserializeStruct uses them to match keys in the
 * payload. The error path parses the payload once to get a code and message. It then hands the
 * call to a deserializer chosen by that code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateEndpointResponse
import aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus
import aws.sdk.kotlin.services.eventbridge.model.EndpointState
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each field is matched by its CBOR key, and the loop below compares findNextFieldIndex results
 * with the index the descriptor holds once it is registered in OBJ_DESCRIPTOR.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val EVENTBUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventBuses"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val REPLICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplicationConfig"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
private val ROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingConfig"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
/**
 * Only fields registered here can be matched, so a key with no descriptor here falls to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEndpointResponse"))
    field(ARN_DESCRIPTOR)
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
internal fun throwCreateEndpointError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body bytes are put back on the response so the per-code deserializers and the metadata
    // step can read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val err = EventBridgeException(message, ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only the three codes below get typed exceptions, and any other code becomes a plain
    // EventBridgeException carrying just the parsed message.
    val err = when (errorDetails.code) {
        "InternalException" -> {
            InternalExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        }

        "LimitExceededException" -> {
            LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        }

        "ResourceAlreadyExistsException" -> {
            ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        }

        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch gets the same response and
    // error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Writes into the caller's builder in place, so any field absent from the payload is left as it
 * was.
 */
internal fun deserializeCreateEndpointOperationBody(
    builder: CreateEndpointResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map, and keys with no
        // matching descriptor are skipped rather than rejected.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                EVENTBUSES_DESCRIPTOR.index -> builder.eventBuses = deserializer.deserializeList(EVENTBUSES_DESCRIPTOR) {
                    val col0 = mutableListOf<EndpointEventBus>()
                    while (hasNextElement()) {
                        // A null element inside EventBuses fails the whole response instead of
                        // being dropped from the list.
                        val el0 = if (nextHasValue()) {
                            deserializeEndpointEventBusDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'EventBuses'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REPLICATIONCONFIG_DESCRIPTOR.index -> builder.replicationConfig = deserializeReplicationConfigDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                ROUTINGCONFIG_DESCRIPTOR.index -> builder.routingConfig = deserializeRoutingConfigDocument(deserializer)
                // The State string is mapped through EndpointState.fromValue instead of being
                // stored as raw text.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                    .let { EndpointState.fromValue(it) }
                null -> break@loop // end of object
                else -> skipValue()
            }
        }
    }
}

internal class CreateEndpointOperationDeserializer : HttpDeserializer.NonStreaming<CreateEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEndpointResponse {
        if (!call.response.status.isSuccess()) throwCreateEndpointError(context, call, payload)

        val builder = CreateEndpointResponse.Builder()
        if (payload != null) {
            deserializeCreateEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
