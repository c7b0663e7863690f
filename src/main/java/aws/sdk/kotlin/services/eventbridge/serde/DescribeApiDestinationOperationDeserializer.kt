/*
 * Turns the HTTP reply to DescribeApiDestination into a DescribeApiDestinationResponse or into a
 * thrown exception. The deserializer class checks the status first. A failing status goes to the
 * error function, which parses the CBOR error body and picks an exception by its code. A success
 * goes to the body function, which walks the CBOR map key by key into a response builder, matching
 * each key against the shared field descriptors.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ApiDestinationHttpMethod
import aws.sdk.kotlin.services.eventbridge.model.ApiDestinationState
import aws.sdk.kotlin.services.eventbridge.model.DescribeApiDestinationResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR map key with its expected kind; the key text must match the wire
 * name exactly, since a key that matches no descriptor is skipped rather than read.
 */
private val APIDESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApiDestinationArn"))
private val APIDESTINATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ApiDestinationState"))
private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HttpMethod"))
private val INVOCATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InvocationEndpoint"))
private val INVOCATIONRATELIMITPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InvocationRateLimitPerSecond"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
/**
 * Registering every field here lets findNextFieldIndex map a decoded key to one descriptor's
 * index; a field not registered could not be matched, and its value would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeApiDestinationResponse"))
    field(APIDESTINATIONARN_DESCRIPTOR)
    field(APIDESTINATIONSTATE_DESCRIPTOR)
    field(CONNECTIONARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(HTTPMETHOD_DESCRIPTOR)
    field(INVOCATIONENDPOINT_DESCRIPTOR)
    field(INVOCATIONRATELIMITPERSECOND_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw and the caller at the status check never goes on
 * to build a response.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
private fun throwDescribeApiDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call is made whose response carries the payload bytes, so the per-code
    // exception deserializers and the error metadata read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an rpcv2Cbor error at all, the parse failure becomes the
    // cause of a generic EventBridgeException, and metadata is set with null details because no
    // code or message is known.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed code picks the exception: ResourceNotFoundException, for example, reparses the
    // same payload with its own deserializer, while any other code, a null one included, falls
    // back to a generic EventBridgeException with only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        // fallback to generic service error
        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata is attached in both the specific and the fallback cases, taken from the wrapped
    // response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from one CBOR map; any field the payload lacks stays unset on the builder.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
private fun deserializeDescribeApiDestinationOperationBody(builder: DescribeApiDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the map; an
            // unknown key is passed over with skipValue, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                APIDESTINATIONARN_DESCRIPTOR.index -> builder.apiDestinationArn = deserializeString()
                // Enum fields arrive as strings and go through fromValue; a HttpMethod value, for
                // example, is read as text and then handed to ApiDestinationHttpMethod.fromValue.
                APIDESTINATIONSTATE_DESCRIPTOR.index -> builder.apiDestinationState = deserializeString().let { ApiDestinationState.fromValue(it) }
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // Both timestamps are read as seconds since the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod = deserializeString().let { ApiDestinationHttpMethod.fromValue(it) }
                INVOCATIONENDPOINT_DESCRIPTOR.index -> builder.invocationEndpoint = deserializeString()
                INVOCATIONRATELIMITPERSECOND_DESCRIPTOR.index -> builder.invocationRateLimitPerSecond = deserializeInt()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VALUE")
internal class DescribeApiDestinationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeApiDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeApiDestinationResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeApiDestinationError(context, call, payload)
        }
        val builder = DescribeApiDestinationResponse.Builder()
        // A null payload still produces a response, with no fields set, after correctErrors and
        // build.
        if (payload != null) {
            deserializeDescribeApiDestinationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
