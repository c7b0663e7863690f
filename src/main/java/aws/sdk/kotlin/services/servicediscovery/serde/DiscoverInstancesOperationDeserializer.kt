/*
 * Turns a DiscoverInstances HTTP response into either a DiscoverInstancesResponse or a thrown
 * exception. On success, a non-null CBOR payload goes to
 * deserializeDiscoverInstancesOperationBody, which walks the struct described by OBJ_DESCRIPTOR
 * and fills the builder's instances list. correctErrors then runs before build. On a non-success
 * status, throwDiscoverInstancesError reads the rpcv2Cbor error code and throws either a matching
 * modeled exception or a generic ServiceDiscoveryException, with error metadata attached in both
 * cases.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DiscoverInstancesResponse
import aws.sdk.kotlin.services.servicediscovery.model.HttpInstanceSummary
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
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

class DiscoverInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DiscoverInstancesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DiscoverInstancesResponse {
        // A non-success status always throws, so the builder below is only reached for success
        // responses.
        if (!call.response.status.isSuccess()) throwDiscoverInstancesError(context, call, payload)

        val builder = DiscoverInstancesResponse.Builder()
        // A null payload yields a response built only from builder defaults.
        if (payload != null) deserializeDiscoverInstancesOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDiscoverInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata both get the wrapped call or response, whose
    // body is the payload already read, so they see the same bytes as the code lookup.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be decoded, a generic exception carries the cause and
        // the response metadata, with null error details because no code or message was recovered.
        throw ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only the three listed codes map to modeled exceptions; any other code yields a generic
    // exception that holds only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "RequestLimitExceeded" -> RequestLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // Metadata is attached after the choice, so modeled and generic exceptions alike carry the
    // parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * findNextFieldIndex matches the CBOR key "Instances" to this descriptor's index, which the loop
 * below dispatches on.
 */
private val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Instances"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DiscoverInstancesResponse"))
    field(INSTANCES_DESCRIPTOR)
}

internal fun deserializeDiscoverInstancesOperationBody(builder: DiscoverInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the struct; keys not
        // in OBJ_DESCRIPTOR are skipped, so extra fields in the response do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCES_DESCRIPTOR.index -> builder.instances = deserializer.deserializeList(INSTANCES_DESCRIPTOR) {
                    val col0 = mutableListOf<HttpInstanceSummary>()
                    while (hasNextElement()) {
                        // A null list element is rejected rather than stored, so one null in
                        // Instances fails the whole response; each non-null element is decoded
                        // from the same deserializer.
                        val el0 = if (nextHasValue()) deserializeHttpInstanceSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Instances'.")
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
