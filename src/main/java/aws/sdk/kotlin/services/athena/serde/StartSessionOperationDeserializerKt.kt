/*
 * Reads the CBOR parts of a StartSession reply: throwStartSessionError maps a failed reply to its
 * modeled exception, and deserializeStartSessionOperationBody fills the response builder from a
 * successful one.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.SessionState
import aws.sdk.kotlin.services.athena.model.StartSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This returns Nothing because every path ends in a throw, so a caller can use it as the failure
 * branch of a status check.
 */
internal fun throwStartSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedResponse and wrappedCall.response are the same object, so the parse-failure path and
    // the normal path attach metadata from the same response data.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Four codes have dedicated deserializers, one more than the StartQueryExecution error
    // mapping, with ResourceNotFoundException added. An unmatched code falls back to
    // AthenaException(errorDetails.message).
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSessionResponse"))
    field(SESSIONID_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

/**
 * This is written as a builder extension, so members are assigned directly on the receiver. The
 * caller supplies the builder and remains responsible for correctErrors and build, which this
 * function does not call.
 */
internal fun StartSessionResponse.Builder.deserializeStartSessionOperationBody(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SESSIONID_DESCRIPTOR.index -> sessionId = deserializeString()
                // The enum arrives as a text value and SessionState.fromValue maps it, so the wire
                // string, not an ordinal, decides the state.
                STATE_DESCRIPTOR.index -> state = SessionState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
