/*
 * Handles both outcomes of a DescribeConfigurationRecorderStatus call in CBOR. The error path
 * reads the error code, then reads the same payload again with the deserializer for that code. The
 * success path fills a response builder with the recorder status list.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorderStatus
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecorderStatusResponse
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

/**
 * Always throws, and the return type Nothing lets the caller treat it as the end of the failure
 * branch.
 */
internal fun throwDescribeConfigurationRecorderStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val deserializingCall = call.copy(response = response)
    // A body that cannot be decoded as an error raises a ConfigException wrapping the cause, with
    // metadata taken from the response alone.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex, deserializingCall.response, null)
        throw ex
    }

    // Only two codes get typed exceptions here, and every other code becomes a ConfigException
    // carrying the server message.
    val ex = when (details.code) {
        "NoSuchConfigurationRecorderException" ->
            NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, deserializingCall, payload) as ConfigException
        "ValidationException" ->
            ValidationExceptionDeserializer().deserialize(context, deserializingCall, payload) as ConfigException
        else -> ConfigException(details.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and generic errors carry the
    // same response and error details.
    setAseErrorMetadata(ex, response, details)
    throw ex
}

private val CONFIGURATIONRECORDERSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigurationRecordersStatus"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigurationRecorderStatusResponse"))
    field(CONFIGURATIONRECORDERSSTATUS_DESCRIPTOR)
}

/**
 * Reads one CBOR map and stores ConfigurationRecordersStatus into the builder, skipping other keys
 * and stopping the loop when no field remains.
 */
internal fun deserializeDescribeConfigurationRecorderStatusOperationBody(builder: DescribeConfigurationRecorderStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONRECORDERSSTATUS_DESCRIPTOR.index -> builder.configurationRecordersStatus =
                    deserializer.deserializeList(CONFIGURATIONRECORDERSSTATUS_DESCRIPTOR) {
                        val col0 = mutableListOf<ConfigurationRecorderStatus>()
                        while (hasNextElement()) {
                            // Each list entry must hold a value, and a null entry aborts the whole
                            // body with a DeserializationException rather than being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ConfigurationRecordersStatus'.")
                            }
                            col0.add(deserializer.deserializeConfigurationRecorderStatusDocument())
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
