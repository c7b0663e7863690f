/*
 * Turns the rpcv2Cbor reply of the stop-calculation call into either a thrown exception or a
 * filled response builder. Error replies go through throwStopCalculationExecutionError, which
 * reads the error code and picks a per-code exception deserializer. Success bodies go through
 * deserializeStopCalculationExecutionOperationBody, which walks the CBOR map and matches keys
 * against the private descriptors below.
 */
@file:JvmName("StopCalculationExecutionOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Matches the CBOR key State; findNextFieldIndex returns this descriptor's index when that key is
 * read.
 */
private val STATE_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("State"))

private val OBJ_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("StopCalculationExecutionResponse"))
    field(STATE_DESCRIPTOR)
}

// creates and throws the appropriate exception for an expected error
internal fun throwStopCalculationExecutionError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The copied call carries a response built on the already-read payload bytes, so the per-code
    // deserializers and the error metadata both see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        val deserializer = aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
        deserializer.deserialize(payload)
    } catch (ex: kotlin.Exception) {
        val ce = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ce, wrappedCall.response, null)
        throw ce
    }

    // For example, code ResourceNotFoundException yields that typed exception, while an unlisted
    // code yields a plain AthenaException with the server's message.
    val err = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

// Populates the builder from the deserialized payload
internal fun deserializeStopCalculationExecutionOperationBody(builder: aws.sdk.kotlin.services.athena.model.StopCalculationExecutionResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the map; keys other than State
        // are skipped, so extra fields in the body don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = aws.sdk.kotlin.services.athena.model.CalculationExecutionState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
