/*
 * Reads the GetInstancesHealthStatus reply: successful bodies are decoded into the response
 * builder, and failed ones become thrown exceptions. OBJ_DESCRIPTOR registers the NextToken and
 * Status fields so the CBOR struct reader can report which one each key is. The Status map is
 * rebuilt entry by entry, and each value string is converted with HealthStatus.fromValue. The
 * error path follows the same rpcv2Cbor steps as the GetInstance operation and maps the same three
 * error codes.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusResponse
import aws.sdk.kotlin.services.servicediscovery.model.HealthStatus
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetInstancesHealthStatusResponse"))

    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Always throws. An error body that cannot be decoded becomes a ServiceDiscoveryException with the
 * parse error as its cause. A decoded code of InstanceNotFound, InvalidInput or ServiceNotFound
 * selects a typed exception, and any other code falls through to a generic exception with the
 * server message.
 */
internal fun throwGetInstancesHealthStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    when (details.code) {
        "InstanceNotFound" -> throw InstanceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, response, details) }
        "InvalidInput" -> throw InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, response, details) }
        "ServiceNotFound" -> throw ServiceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, response, details) }
    }
    // BaseServiceException since we don't know the exact type
    throw ServiceDiscoveryException(details.message)
        .also { setAseErrorMetadata(it, response, details) }
}

internal fun deserializeGetInstancesHealthStatusOperationBody(builder: GetInstancesHealthStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each key is read before its value. An entry whose value is null makes the whole
                // reply fail instead of being dropped, and a repeated key keeps the later value.
                // An empty map yields an empty map, not null.
                STATUS_DESCRIPTOR.index -> builder.status = deserializer.deserializeMap(STATUS_DESCRIPTOR) { 
                    val col0 = mutableMapOf<String, HealthStatus>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        var col1: HealthStatus? = null
                        if (nextHasValue()) {
                            col1 = HealthStatus.fromValue(deserializeString())
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Status'.")
                        }
                        col0[key1] = col1
                    }
                    col0
                }

                // The end of the struct stops the loop, and unknown keys are skipped so that new
                // reply fields do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
