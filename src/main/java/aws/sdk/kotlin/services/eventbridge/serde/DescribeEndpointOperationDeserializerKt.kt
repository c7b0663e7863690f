/*
 * Decodes the CBOR payloads of the DescribeEndpoint operation. The field descriptors give each
 * response member its CBOR key and kind, and OBJ_DESCRIPTOR groups them so the struct reader can
 * map keys to indexes. deserializeDescribeEndpointOperationBody walks the map into a response
 * builder, while throwDescribeEndpointError turns a failed response into a typed
 * EventBridgeException with error metadata attached.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointResponse
import aws.sdk.kotlin.services.eventbridge.model.EndpointState
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val ENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointId"))

private val ENDPOINTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointUrl"))

private val EVENTBUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventBuses"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val REPLICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplicationConfig"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

private val ROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingConfig"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

/**
 * Only fields registered here get indexes that findNextFieldIndex can return, and each key string
 * must match the CBOR map key exactly or that member is skipped and stays unset.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEndpointResponse"))
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENDPOINTID_DESCRIPTOR)
    field(ENDPOINTURL_DESCRIPTOR)
    field(EVENTBUSES_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REPLICATIONCONFIG_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(ROUTINGCONFIG_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw: either a parse-failure exception or the
 * mapped service error.
 */
internal fun throwDescribeEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response wrapped around the payload bytes, and that wrapped call
    // is what the error-shape deserializers and the parse-failure metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        // If the body cannot be read as an rpcv2Cbor error, the original exception is kept as the
        // cause, and there are no error details, hence the null passed for metadata.
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Maps the parsed error code to a modeled exception. For example, code
    // "ResourceNotFoundException" goes to its own deserializer, while any unlisted code yields a
    // plain EventBridgeException with the server's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, using the parsed details, so modeled and
    // fallback errors carry it alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeEndpointOperationBody(builder: DescribeEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Keys may arrive in any order; the loop asks for the next known field index and assigns into
    // the builder until the map is exhausted.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a numeric value of 1700000000 becomes
                // an Instant that many seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENDPOINTID_DESCRIPTOR.index -> builder.endpointId = deserializeString()
                ENDPOINTURL_DESCRIPTOR.index -> builder.endpointUrl = deserializeString()
                // The elements are built by the shared EndpointEventBus document deserializer,
                // reading from the same CborDeserializer so its position stays in step with this
                // struct.
                EVENTBUSES_DESCRIPTOR.index -> builder.eventBuses = deserializer.deserializeList(EVENTBUSES_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus>()
                    while (hasNextElement()) {
                        // Null elements are rejected with a DeserializationException, so a decoded
                        // list never contains nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EventBuses'.")
                        col0.add(deserializeEndpointEventBusDocument(deserializer))
                    }
                    col0
                }
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REPLICATIONCONFIG_DESCRIPTOR.index -> builder.replicationConfig = deserializeReplicationConfigDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                ROUTINGCONFIG_DESCRIPTOR.index -> builder.routingConfig = deserializeRoutingConfigDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { EndpointState.fromValue(it) }
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                // A null index marks the end of the map and is the only exit from the loop;
                // unknown keys take the skip branch and are consumed without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
