/*
 * Turns a GetAggregateResourceConfig reply into either a thrown service exception or a filled
 * response builder, using the rpcv2Cbor protocol. The error path puts the already-read body back
 * onto the response and decodes the error code from it. It then hands the same bytes to the
 * exception deserializer for that code, and every branch ends in a throw. The success path walks
 * the CBOR map with the descriptor below and fills only the configuration item, passing its
 * contents to the shared item document reader.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The body loop compares field indexes against this descriptor's index, which comes from its
 * registration in OBJ_DESCRIPTOR.
 */
private val CONFIGURATIONITEM_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConfigurationItem"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("GetAggregateResourceConfigResponse"))
    field(CONFIGURATIONITEM_DESCRIPTOR)
}

internal fun throwGetAggregateResourceConfigError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been read, so it is attached to the response again; the exception
    // deserializers and the error metadata read the body from wrappedCall and wrappedResponse.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseError = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseError, wrappedCall.response, null)
        throw parseError
    }

    // Each known code maps to its typed exception; any code not listed here falls through to the
    // generic ConfigException below, which carries the server's message.
    when (errorDetails.code) {
        "ResourceNotDiscoveredException" -> {
            val deserializer = ResourceNotDiscoveredExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "OversizedConfigurationItemException" -> {
            val deserializer = OversizedConfigurationItemExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "NoSuchConfigurationAggregatorException" -> {
            val deserializer = NoSuchConfigurationAggregatorExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }

    val baseError = ConfigException(errorDetails.message)
    setAseErrorMetadata(baseError, wrappedResponse, errorDetails)
    throw baseError
}

internal fun deserializeGetAggregateResourceConfigOperationBody(builder: GetAggregateResourceConfigResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val descriptor = OBJ_DESCRIPTOR

    // Fields are read in whatever order they arrive, and findNextFieldIndex returns null at the
    // end of the map, which ends the loop. Fields not in the descriptor are skipped, so a reply
    // with ConfigurationItem plus an unknown key still sets only configurationItem.
    deserializer.deserializeStruct(descriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONITEM_DESCRIPTOR.index -> builder.configurationItem = deserializeConfigurationItemDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
