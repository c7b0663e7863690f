/*
 * Decodes DescribeAgent responses from CBOR and raises their errors. Field descriptors name each
 * CBOR key of the response, the object descriptor groups them, and
 * deserializeDescribeAgentOperationBody matches decoded keys back to descriptors by index to set
 * builder properties. throwDescribeAgentError parses a failure payload into a code and message and
 * throws the matching DataSyncException, or a generic one when the code is unknown or the payload
 * cannot be parsed.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AgentStatus
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeAgentResponse
import aws.sdk.kotlin.services.datasync.model.EndpointType
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AgentArn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EndpointType"))
private val LASTCONNECTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastConnectionTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Platform"))
private val PRIVATELINKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PrivateLinkConfig"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

/**
 * Each descriptor added here gets the index that the when branches in
 * deserializeDescribeAgentOperationBody compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeAgentResponse"))
    field(AGENTARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(ENDPOINTTYPE_DESCRIPTOR)
    field(LASTCONNECTIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PLATFORM_DESCRIPTOR)
    field(PRIVATELINKCONFIG_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun throwDescribeAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // callWithBody carries the payload-backed response, so the specific exception deserializers
    // receive it along with the raw bytes.
    val callWithBody = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(ex, callWithBody.response, null)
        throw ex
    }

    // Map the modeled error code to its specific exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        else -> DataSyncException(errorDetails.message)
    }

    // Metadata is attached with the parsed details, so even the generic fallback exception carries
    // the service's error code and message.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Reads the payload as one CBOR struct, setting a builder property for each recognized key; keys
 * may arrive in any order.
 */
@OptIn(InternalApi::class)
internal fun deserializeDescribeAgentOperationBody(builder: DescribeAgentResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the struct's end;
        // unrecognized keys are skipped with skipValue so they do not stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTARN_DESCRIPTOR.index -> builder.agentArn = deserializeString()
                // Timestamps are epoch seconds, so a CreationTime of 90 becomes the instant 90
                // seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Enum fields arrive as strings and are mapped through fromValue.
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = EndpointType.fromValue(deserializeString())
                LASTCONNECTIONTIME_DESCRIPTOR.index -> builder.lastConnectionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Nested structs are decoded by their own document functions, which read from the
                // same deserializer.
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializePlatformDocument(deserializer)
                PRIVATELINKCONFIG_DESCRIPTOR.index -> builder.privateLinkConfig = deserializePrivateLinkConfigDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = AgentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
