/*
 * Turns a TestState reply into either a filled response builder or a thrown SfnException. On
 * failure, throwTestStateError first rebuilds the call around the payload bytes it was given. It
 * then decodes the rpcv2Cbor error envelope and uses the error code to choose a typed exception,
 * attaching response metadata before throwing. On success, deserializeTestStateOperationBody walks
 * the CBOR map and matches each key to a builder property through the shared descriptors declared
 * above.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.TestExecutionStatus
import aws.sdk.kotlin.services.sfn.model.TestStateResponse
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

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))

private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))

private val INSPECTIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inspectionData"))

private val NEXTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextState"))

private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("output"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

/**
 * Only fields registered here can be matched by findNextFieldIndex, and any key not listed falls
 * through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestStateResponse"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
    field(INSPECTIONDATA_DESCRIPTOR)
    field(NEXTSTATE_DESCRIPTOR)
    field(OUTPUT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Every path ends in a throw, so the declared Nothing return means callers never continue past
 * this call.
 */
internal fun throwTestStateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val originalResponse = call.response
    // The per-code deserializers receive the wrapped call, so they read the same bytes passed in
    // as payload.
    val wrappedResponse = originalResponse.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A payload that is not a valid error envelope still becomes an SfnException. The parse
    // failure is kept as its cause, and metadata is set without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // if parsing fails, wrap the parsing error
        val ex = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Codes are compared as exact strings. For example, "InvalidArn" goes to
    // InvalidArnDeserializer, while any unlisted code becomes a plain SfnException carrying the
    // envelope's message.
    when (errorDetails.code) {
         "InvalidArn" -> {
            // The result is cast to SfnException so that setAseErrorMetadata can run on it before
            // it is thrown.
            val ex = InvalidArnDeserializer().deserialize(context, wrappedCall, payload) as SfnException
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidDefinition" -> {
            val ex = InvalidDefinitionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidExecutionInput" -> {
            val ex = InvalidExecutionInputDeserializer().deserialize(context, wrappedCall, payload) as SfnException
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = SfnException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}

@kotlin.Suppress("UNUSED_PARAMETER")
internal fun deserializeTestStateOperationBody(builder: TestStateResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // The loop reads keys until findNextFieldIndex returns null at the end of the map.
    // Unrecognised keys are skipped, so extra fields in the reply do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()

                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()

                // inspectionData is a nested struct, so it is handed to its own helper together
                // with the same deserializer, which continues reading from the current position.
                INSPECTIONDATA_DESCRIPTOR.index -> builder.inspectionData = deserializeInspectionDataDocument(deserializer)

                NEXTSTATE_DESCRIPTOR.index -> builder.nextState = deserializeString()

                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()

                // status arrives as a string and is converted through
                // TestExecutionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TestExecutionStatus.fromValue(deserializeString())

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
