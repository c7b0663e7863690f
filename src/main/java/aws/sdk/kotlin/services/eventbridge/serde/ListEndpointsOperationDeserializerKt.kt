/*
 * Reads ListEndpoints responses encoded in CBOR. deserializeListEndpointsOperationBody walks the
 * top-level map by field index, filling the builder's endpoints list and nextToken and skipping
 * keys it does not know. throwListEndpointsError turns an error response into an
 * EventBridgeException and attaches error metadata to it. ListEndpointsOperationDeserializer calls
 * the error path only for a non-success status and the body reader otherwise.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Endpoint
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListEndpointsResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Endpoints"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListEndpointsResponse"))
    field(ENDPOINTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun throwListEndpointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto the response, so the copied call handed to
    // InternalExceptionDeserializer and the metadata set below both see a response that still
    // carries the body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    // If the error body itself cannot be parsed, a generic EventBridgeException wraps the parse
    // failure. It still gets the response attached as metadata.
    val deserializedErrorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(callWithBody.response, null) }
    }

    // The parsed error code picks the exception type. Only InternalException has its own
    // deserializer, and any other code becomes a plain EventBridgeException carrying the parsed
    // message.
    val err: EventBridgeException = when (deserializedErrorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload) as EventBridgeException
        else -> EventBridgeException(deserializedErrorDetails.message)
    }
    // Attaches the response and the parsed error details to whichever exception was chosen before
    // it is thrown.
    err.setAseErrorMetadata(response, deserializedErrorDetails)
    throw err
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeListEndpointsOperationBody(builder: ListEndpointsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the map has no more keys, which ends the loop.
        // Unknown keys fall to skipValue, so extra fields from the server do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Endpoint>()
                        while (hasNextElement()) {
                            // A null element inside Endpoints is rejected with
                            // DeserializationException rather than dropped, so the built list
                            // never holds nulls.
                            val el0 = if (nextHasValue()) deserializeEndpointDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Endpoints'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
