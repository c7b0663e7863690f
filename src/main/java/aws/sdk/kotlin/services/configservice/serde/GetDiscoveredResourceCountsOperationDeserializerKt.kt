/*
 * Decodes GetDiscoveredResourceCounts responses from CBOR and converts error responses into typed
 * exceptions. Failures are parsed as rpcv2Cbor errors and dispatched on their code to limit, token
 * or validation exception deserializers, with ConfigException as the fallback. Successful bodies
 * are read as a struct holding a paging token, a list of resource counts decoded one element at a
 * time, and a total.
 */
@file:JvmName("GetDiscoveredResourceCountsOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.ResourceCount
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun throwGetDiscoveredResourceCountsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an rpcv2Cbor error still throws, as a ConfigException
        // carrying the parse failure as its cause.
        val err = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each matched deserializer gets wrappedCall, whose response carries the payload again, along
    // with the same bytes, and the metadata set below is applied to whichever exception results.
    val baseException = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    setAseErrorMetadata(baseException, response, errorDetails)
    throw baseException
}

internal fun deserializeGetDiscoveredResourceCountsOperationBody(builder: GetDiscoveredResourceCountsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The lambda runs inside deserializeList and reads elements until hasNextElement
                // is false, and the list it builds becomes the builder's resourceCounts.
                RESOURCECOUNTS_DESCRIPTOR.index -> builder.resourceCounts = deserializer.deserializeList(RESOURCECOUNTS_DESCRIPTOR) {
        val col0 = mutableListOf<ResourceCount>()
        while (hasNextElement()) {
            // A null element is rejected rather than stored, so the list never holds nulls, and a
            // single null fails the whole response.
            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceCounts'.")
            val el0 = deserializeResourceCountDocument(deserializer)
            col0.add(el0)
        }
        col0
    }
                // The total is read as a 64-bit Long, matching its descriptor's SerialKind.Long.
                TOTALDISCOVEREDRESOURCES_DESCRIPTOR.index -> builder.totalDiscoveredResources = deserializeLong()
                null -> break
                else -> skipValue()
            }
        }
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

/**
 * Only the list kind is declared here, and each element is decoded by
 * deserializeResourceCountDocument rather than by this descriptor.
 */
private val RESOURCECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceCounts"))

private val TOTALDISCOVEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("totalDiscoveredResources"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetDiscoveredResourceCountsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCECOUNTS_DESCRIPTOR)
    field(TOTALDISCOVEREDRESOURCES_DESCRIPTOR)
}
