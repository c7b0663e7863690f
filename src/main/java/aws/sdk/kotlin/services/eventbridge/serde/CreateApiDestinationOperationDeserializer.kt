/*
 * Turns a CreateApiDestination reply into a CreateApiDestinationResponse, or throws the exception
 * that its error code names.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ApiDestinationState
import aws.sdk.kotlin.services.eventbridge.model.CreateApiDestinationResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Handles whole replies: a failed status goes to the error path, and only a successful one fills a
 * CreateApiDestinationResponse.
 */
internal class CreateApiDestinationOperationDeserializer : HttpDeserializer.NonStreaming<CreateApiDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateApiDestinationResponse {
        // throwCreateApiDestinationError returns Nothing, so the lines below run only for a
        // successful status.
        if (!call.response.status.isSuccess()) throwCreateApiDestinationError(context, call, payload)

        val builder = CreateApiDestinationResponse.Builder()
        // A null payload still yields a response: the builder goes through correctErrors and build
        // with no fields read.
        if (payload != null) {
            deserializeCreateApiDestinationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Flow: attach the payload to the response, parse the error code from the CBOR body, pick the
 * exception type for that code, attach the error metadata, and throw.
 */
internal fun throwCreateApiDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response built with withPayload, and the per-exception
    // deserializers and setAseErrorMetadata all receive that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body can't be parsed as an rpcv2Cbor error, an EventBridgeException wrapping the
    // cause is thrown, with null error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. Each of the four known codes is built by its own
    // deserializer from the same payload, and any other code falls back to EventBridgeException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * These descriptors cover the four members the success body can hold.
 */
private val APIDESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApiDestinationArn"))
private val APIDESTINATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ApiDestinationState"))
/**
 * CreationTime and LastModifiedTime are timestamps; the branches below read them as epoch seconds.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateApiDestinationResponse"))
    field(APIDESTINATIONARN_DESCRIPTOR)
    field(APIDESTINATIONSTATE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
}

/**
 * Reads into the caller's builder from a fresh CborDeserializer over the whole payload; it does
 * not call correctErrors or build itself.
 */
internal fun deserializeCreateApiDestinationOperationBody(builder: CreateApiDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APIDESTINATIONARN_DESCRIPTOR.index -> builder.apiDestinationArn = deserializeString()
                // The state arrives as a string and ApiDestinationState.fromValue turns it into
                // the enum.
                APIDESTINATIONSTATE_DESCRIPTOR.index -> builder.apiDestinationState = ApiDestinationState.fromValue(deserializeString())
                // The timestamp is decoded with TimestampFormat.EPOCH_SECONDS, the same format
                // used for LastModifiedTime.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the loop after the last key in the body.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
