/*
 * Reads both outcomes of a DescribeDeliveryChannelStatus reply.
 * throwDescribeDeliveryChannelStatusError decodes the CBOR error envelope, chooses an exception by
 * error code and throws it. deserializeDescribeDeliveryChannelStatusOperationBody reads the
 * success map key by key into the builder's deliveryChannelsStatus list. It matches keys through
 * the shared descriptor's index and skips keys it does not know.
 */
@file:JvmName("DescribeDeliveryChannelStatusOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeliveryChannelStatus
import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelStatusResponse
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

private val DELIVERYCHANNELSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DeliveryChannelsStatus"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDeliveryChannelStatusResponse"))

    field(DELIVERYCHANNELSSTATUS_DESCRIPTOR)
}

internal fun throwDescribeDeliveryChannelStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with the payload attached to its response, so the typed deserializer and
    // the error metadata both see a body that has already been read.
    val response = call.response.withPayload(payload)
    val responseCall = call.copy(response = response)

    // If the body cannot be parsed as an rpcv2Cbor error, a ConfigException is thrown that wraps
    // the parse failure and carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        var e = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, responseCall.response, null)
        throw e
    }

    // Only the code NoSuchDeliveryChannelException maps to a typed deserializer. Any other code
    // gives null here and falls back to a ConfigException that holds the server's message.
    val deserializer = when (errorDetails.code) {
        "NoSuchDeliveryChannelException" -> NoSuchDeliveryChannelExceptionDeserializer()
        else -> null
    }

    val exception = deserializer?.deserialize(context, responseCall, payload) ?: ConfigException(errorDetails.message)
    // Metadata from both the response and the parsed error details goes onto whichever exception
    // was chosen.
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}

internal fun deserializeDescribeDeliveryChannelStatusOperationBody(builder: DescribeDeliveryChannelStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the matched descriptor's index, null when the map ends (which
        // exits the loop), or some other value for an unknown key, which skipValue discards.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELIVERYCHANNELSSTATUS_DESCRIPTOR.index -> builder.deliveryChannelsStatus =
                    deserializer.deserializeList(DELIVERYCHANNELSSTATUS_DESCRIPTOR) {
                        val col0 = mutableListOf<DeliveryChannelStatus>()
                        while (hasNextElement()) {
                            // A null element stops parsing with DeserializationException instead
                            // of being added, so the list never holds nulls.
                            val el0 = if (nextHasValue()) {
                                deserializer.deserializeDeliveryChannelStatusDocument()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'DeliveryChannelsStatus'.")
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
