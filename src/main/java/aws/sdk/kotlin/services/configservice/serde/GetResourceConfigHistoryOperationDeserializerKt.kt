/*
 * Turns the HTTP reply of GetResourceConfigHistory into its response, or into the modeled exception
 * of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConfigurationItem
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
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
 * Handles the GetResourceConfigHistory reply in two halves. throwGetResourceConfigHistoryError
 * maps a failed reply to an exception by the code decoded from its rpcv2Cbor payload.
 * deserializeGetResourceConfigHistoryOperationBody fills a response builder with the configuration
 * items and the paging token of a successful reply. Both work from the raw payload bytes, and list
 * elements are passed to deserializeConfigurationItemDocument.
 */
internal fun throwGetResourceConfigHistoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the payload to the response, so later readers of errorCall and of the metadata
    // see the error body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A payload that cannot be decoded as an rpcv2Cbor error yields a generic ConfigException.
        // It has the parse failure as its cause and no error details in its metadata.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // Six codes have their own exception types; for example, "InvalidTimeRangeException" goes to
    // its deserializer. Any other code becomes a ConfigException with the decoded message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidTimeRangeException" -> InvalidTimeRangeExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoAvailableConfigurationRecorderException" -> NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotDiscoveredException" -> ResourceNotDiscoveredExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Every exception from the branch above gets the response and the decoded details attached
    // before it is thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Keys here are lower-case, configurationItems and nextToken; a reply key spelled otherwise would
 * be skipped as unknown.
 */
private val CONFIGURATIONITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("configurationItems"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetResourceConfigHistoryResponse"))
    field(CONFIGURATIONITEMS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeGetResourceConfigHistoryOperationBody(builder: GetResourceConfigHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the map. Unknown
            // keys are passed over with skipValue, and the order of entries in the map does not
            // matter.
            when (findNextFieldIndex()) {
                CONFIGURATIONITEMS_DESCRIPTOR.index -> builder.configurationItems = deserializer.deserializeList(CONFIGURATIONITEMS_DESCRIPTOR) {
                    val col = mutableListOf<ConfigurationItem>()
                    while (hasNextElement()) {
                        // A null list element fails the whole response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'configurationItems'.")
                        col.add(deserializeConfigurationItemDocument(deserializer))
                    }
                    col
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
