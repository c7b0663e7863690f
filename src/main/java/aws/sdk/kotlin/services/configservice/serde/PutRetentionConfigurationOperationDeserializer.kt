/*
 * Builds a PutRetentionConfigurationResponse from a successful call. Any non-success status is
 * passed to throwPutRetentionConfigurationError, which throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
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

class PutRetentionConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutRetentionConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRetentionConfigurationResponse {
        // That error function is typed to throw, so nothing after this line runs for a failed
        // status.
        if (!call.response.status.isSuccess()) throwPutRetentionConfigurationError(context, call, payload)

        val builder = PutRetentionConfigurationResponse.Builder()

        // A null payload skips body parsing and leaves the builder at its defaults before
        // correctErrors and build.
        if (payload != null) {
            deserializePutRetentionConfigurationOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP response of the PutRetentionConfiguration call into a
 * PutRetentionConfigurationResponse, or throws a service exception when the status is not a
 * success. deserialize checks the status first and sends failures to
 * throwPutRetentionConfigurationError. That function reads the rpcv2Cbor error envelope and picks
 * an exception type by its code. A successful body is read as a CBOR struct described by
 * OBJ_DESCRIPTOR, and only the RetentionConfiguration field is kept.
 */
private fun throwPutRetentionConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload that was already read is attached to the response, and a copy of the call
    // carries it, so the typed exception deserializers and the error metadata can both read the
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val requestWithResponsePayload = call.copy(response = wrappedResponse)
    val payloadParser = { payload: ByteArray? -> RpcV2CborErrorDeserializer.deserialize(payload) }
    val errorDetails = try {
        payloadParser(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { ex ->
                setAseErrorMetadata(ex, requestWithResponsePayload.response, null)
            }
    }
    // Known codes get their own exception type, and any other code falls back to ConfigException
    // with the envelope message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, requestWithResponsePayload, payload)
        "MaxNumberOfRetentionConfigurationsExceededException" -> MaxNumberOfRetentionConfigurationsExceededExceptionDeserializer().deserialize(context, requestWithResponsePayload, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, typed or generic, carries
    // the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * findNextFieldIndex returns this descriptor's index when it meets the RetentionConfiguration key.
 */
private val RETENTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetentionConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutRetentionConfigurationResponse"))
    field(RETENTIONCONFIGURATION_DESCRIPTOR)
}

private fun deserializePutRetentionConfigurationOperationBody(builder: PutRetentionConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null at the end of the struct, and
        // skipValue passes over unknown keys so extra response fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by deserializeRetentionConfigurationDocument with the
                // same deserializer, which keeps the read position in step.
                RETENTIONCONFIGURATION_DESCRIPTOR.index -> builder.retentionConfiguration = deserializeRetentionConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
