/*
 * Turns the HTTP reply of ScheduleKeyDeletion into a ScheduleKeyDeletionResponse. Non-success
 * statuses are handed to throwScheduleKeyDeletionError, and otherwise the body is parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ScheduleKeyDeletionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.kms.model.KeyState
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Implements the non-streaming deserializer contract for ScheduleKeyDeletionResponse, so the HTTP
 * layer can hand it the call and the already-read body bytes.
 */
class ScheduleKeyDeletionOperationDeserializer : HttpDeserializer.NonStreaming<ScheduleKeyDeletionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ScheduleKeyDeletionResponse {
        val response = call.response

        // throwScheduleKeyDeletionError returns Nothing, so a non-success status never reaches the
        // builder below; only success replies are parsed as a response.
        if (!response.status.isSuccess()) throwScheduleKeyDeletionError(context,call, payload)

        val builder = ScheduleKeyDeletionResponse.Builder()

        // A null payload skips body parsing, leaving the builder empty when correctErrors and
        // build run.
        payload?.let { deserializeScheduleKeyDeletionOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function throws. The payload is reattached to the response so that
 * errorCall carries the body for the member deserializers and for the error metadata.
 */
internal fun throwScheduleKeyDeletionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the body cannot be read as an rpcv2Cbor error, a plain KmsException wrapping the cause is
    // thrown instead, with null error details passed to the metadata step.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The error code is matched exactly against five names; any other code falls back to a generic
    // KmsException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }
    // response here is the same object as errorCall.response, so the metadata sees the reattached
    // payload.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Each serial name must match a CBOR map key exactly, and the serial kind selects how the value is
 * decoded.
 */
private val DELETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("DeletionDate"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyState"))
private val PENDINGWINDOWINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PendingWindowInDays"))

/**
 * Registering the four fields here gives each descriptor the index that findNextFieldIndex returns
 * below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScheduleKeyDeletionResponse"))
    field(DELETIONDATE_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYSTATE_DESCRIPTOR)
    field(PENDINGWINDOWINDAYS_DESCRIPTOR)
}

internal fun deserializeScheduleKeyDeletionOperationBody(builder: ScheduleKeyDeletionResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Unknown keys
        // go to skipValue, so extra fields do not stop parsing. A missing key leaves its builder
        // property unset, and a repeated key overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // DeletionDate is read as a timestamp in epoch seconds.
                DELETIONDATE_DESCRIPTOR.index -> builder.deletionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                // KeyState arrives as a string and is turned into the enum by KeyState.fromValue.
                KEYSTATE_DESCRIPTOR.index -> builder.keyState = KeyState.fromValue(deserializeString())
                PENDINGWINDOWINDAYS_DESCRIPTOR.index -> builder.pendingWindowInDays = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
