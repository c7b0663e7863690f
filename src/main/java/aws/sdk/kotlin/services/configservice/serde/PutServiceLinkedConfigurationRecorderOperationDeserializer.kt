/*
 * Turns the HTTP response of PutServiceLinkedConfigurationRecorder into its response type, or
 * throws the service exception that matches the error code. deserialize checks the status first
 * and hands failures to throwPutServiceLinkedConfigurationRecorderError. That function parses the
 * rpcv2Cbor error envelope, maps four known codes to their own deserializers and otherwise falls
 * back to ConfigException. A successful body is read as a CBOR struct with the string fields Arn
 * and Name, and any other key is skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderResponse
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

class PutServiceLinkedConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<PutServiceLinkedConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutServiceLinkedConfigurationRecorderResponse {
        // The error helper always throws, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwPutServiceLinkedConfigurationRecorderError(context, call, payload)

        val builder = PutServiceLinkedConfigurationRecorderResponse.Builder()

        // With no body, the builder is finished with arn and name left unset.
        if (payload == null) {
            builder.correctErrors()
            return builder.build()
        }

        deserializePutServiceLinkedConfigurationRecorderOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPutServiceLinkedConfigurationRecorderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy of the call carries the wrapped response, so each typed exception deserializer sees
    // the same payload bytes that were already read.
    val requestWithResponsePayload = call.copy(response = wrappedResponse)
    val payloadParser = { payload: ByteArray? -> RpcV2CborErrorDeserializer.deserialize(payload) }
    val errorDetails = try {
        payloadParser(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { ex ->
                ex.setAseErrorMetadata(requestWithResponsePayload.response, null)
            }
    }
    // Codes are matched as exact strings. For example, "ConflictException" goes to
    // ConflictExceptionDeserializer, while an unlisted code gives a plain ConfigException with the
    // envelope message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, requestWithResponsePayload, payload)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, requestWithResponsePayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, requestWithResponsePayload, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, requestWithResponsePayload, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Error details are attached after the exception is chosen, so the code and message reach
    // callers whichever branch ran.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutServiceLinkedConfigurationRecorderResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

private fun deserializePutServiceLinkedConfigurationRecorderOperationBody(builder: PutServiceLinkedConfigurationRecorderResponse.Builder, payload: ByteArray): Unit =
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Arn and Name are matched by descriptor index, so keys may come in any order. A
            // repeated key overwrites the earlier value, and the loop ends when findNextFieldIndex
            // returns null.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
