/*
 * Turns a CancelSteps HTTP response into either a CancelStepsResponse or a thrown exception.
 * deserialize checks the status first. A non-success response goes to throwCancelStepsError, which
 * never returns, so the body is parsed only on success. Error payloads are decoded as rpcv2Cbor
 * error details, and their code picks a modeled exception. Success payloads are read as a struct
 * whose CancelStepsInfoList field is built element by element with
 * deserializeCancelStepsInfoDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CancelStepsInfo
import aws.sdk.kotlin.services.emr.model.CancelStepsResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

private val CANCELSTEPSINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CancelStepsInfoList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelStepsResponse"))
    field(CANCELSTEPSINFOLIST_DESCRIPTOR)
}

class CancelStepsOperationDeserializer : HttpDeserializer.NonStreaming<CancelStepsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelStepsResponse {
        val builder = CancelStepsResponse.Builder()
        if (!call.response.status.isSuccess()) {
            // A missing error body is replaced by an empty array, so the error path always has
            // bytes to parse and attach.
            throwCancelStepsError(context, call, payload ?: ByteArray(0))
        }
        // A success with no body returns a response whose cancelStepsInfoList is left unset.
        if (payload != null) {
            deserializeCancelStepsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

// Maps an error response to the matching modeled exception and throws it.
private fun throwCancelStepsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload is reattached to the response so that the exception metadata and the specific
    // error deserializers can read it.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, callWithPayload.response, null)
        throw err
    }
    // Only the two listed codes map to specific exceptions. Any other code becomes an EmrException
    // that carries the server's message.
    val err = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, callWithPayload, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(err, responseWithPayload, errorDetails)
    throw err
}

private fun deserializeCancelStepsOperationBody(builder: CancelStepsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CANCELSTEPSINFOLIST_DESCRIPTOR.index -> builder.cancelStepsInfoList =
                    deserializer.deserializeList(CANCELSTEPSINFOLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<CancelStepsInfo>()
                        while (hasNextElement()) {
                            // An element with no value ends the whole response with a
                            // DeserializationException instead of adding a null to the list.
                            val el0 = if (nextHasValue()) {
                                deserializeCancelStepsInfoDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'CancelStepsInfoList'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
