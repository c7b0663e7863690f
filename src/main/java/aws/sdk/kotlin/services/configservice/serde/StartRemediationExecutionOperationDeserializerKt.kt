/*
 * Handles both outcomes of a StartRemediationExecution call. Failures become thrown exceptions
 * chosen by the CBOR error code, and successful bodies are decoded field by field into the
 * response builder. Each field descriptor is listed in OBJ_DESCRIPTOR and matched by index in the
 * decoding loop, so adding a field needs a descriptor, an OBJ_DESCRIPTOR entry and a loop branch.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ResourceKey
import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionResponse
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

private val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedItems"))

private val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FailureMessage"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartRemediationExecutionResponse"))
    field(FAILEDITEMS_DESCRIPTOR)
    field(FAILUREMESSAGE_DESCRIPTOR)
}

internal fun throwStartRemediationExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The shadowed call carries the response with the payload attached, and that is what the
    // modeled deserializers receive.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, ConfigException wraps the cause and gets metadata
        // with no error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, call.response, null) }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    throw when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, call, payload) as ConfigException
        "NoSuchRemediationConfigurationException" -> NoSuchRemediationConfigurationExceptionDeserializer().deserialize(context, call, payload) as ConfigException
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, call, payload) as ConfigException
        else -> ConfigException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}

internal fun deserializeStartRemediationExecutionOperationBody(
    builder: StartRemediationExecutionResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    // Reads the top-level CBOR map. The loop pulls keys until findNextFieldIndex returns null at
    // the end of the map.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // FailedItems is built as a new list that replaces any earlier value on the
                // builder.
                FAILEDITEMS_DESCRIPTOR.index -> builder.failedItems = deserializer.deserializeList(FAILEDITEMS_DESCRIPTOR) {
                    buildList<ResourceKey> {
                        while (hasNextElement()) {
                            // A null element is rejected. For FailedItems of [k1, null], k1 is
                            // added and the second element throws DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FailedItems'.")
                            // Each element is decoded by deserializeResourceKeyDocument using this
                            // same deserializer.
                            val col0 = deserializeResourceKeyDocument(deserializer)
                            add(col0)
                        }
                    }
                }
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                // null marks the end of the map. Any key that is not recognized is skipped, so
                // responses with extra fields still decode.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
