/*
 * Turns an HTTP response from the ListAggregateDiscoveredResources call into either a
 * ListAggregateDiscoveredResourcesResponse or a thrown exception. The deserializer class checks
 * the status first. Any non-success status goes to throwListAggregateDiscoveredResourcesError,
 * which never returns, so the body parser only ever sees successful payloads. The error path reads
 * the rpcv2 CBOR error code, picks a matching exception deserializer, attaches metadata and
 * throws. The success path walks the CBOR map, reading NextToken as a string and
 * ResourceIdentifiers as a list whose elements are decoded one at a time.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesResponse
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

class ListAggregateDiscoveredResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListAggregateDiscoveredResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): ListAggregateDiscoveredResourcesResponse {
        if (!call.response.status.isSuccess()) {
            throwListAggregateDiscoveredResourcesError(context, call, payload)
        }
        val builder = ListAggregateDiscoveredResourcesResponse.Builder()
        if (payload != null) {
            deserializeListAggregateDiscoveredResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RESOURCEIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceIdentifiers"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAggregateDiscoveredResourcesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEIDENTIFIERS_DESCRIPTOR)
}

/**
 * Returns Nothing because every branch throws. For example, an error body whose code is
 * "InvalidNextTokenException" is parsed by InvalidNextTokenExceptionDeserializer, given the
 * response and error details as metadata, and thrown. A code not listed here becomes a plain
 * ConfigException carrying the server's message.
 */
internal fun throwListAggregateDiscoveredResourcesError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    val base = call.response
    // The response is paired with the payload that was already read, so the metadata and the
    // per-error deserializers below see the body.
    val response = base.withPayload(payload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: kotlin.Exception) {
        val err = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(response, null)
        throw err
    }
    // The copied call carries the payload-bearing response, and each error deserializer below
    // receives this copy rather than the original call.
    val parsedHttpCall = call.copy(response = response)
    when (errorDetails.code) {
        "InvalidLimitException" -> {
            val err = InvalidLimitExceptionDeserializer().deserialize(context, parsedHttpCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InvalidNextTokenException" -> {
            val err = InvalidNextTokenExceptionDeserializer().deserialize(context, parsedHttpCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, parsedHttpCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "NoSuchConfigurationAggregatorException" -> {
            val err = NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, parsedHttpCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        else -> {
            val err = ConfigException(errorDetails.message)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }
}

internal fun deserializeListAggregateDiscoveredResourcesOperationBody(builder: ListAggregateDiscoveredResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The element loop runs on the outer deserializer. Each element is decoded by
                // deserializeAggregateResourceIdentifierDocument and appended, so the list keeps
                // the order the server sent.
                RESOURCEIDENTIFIERS_DESCRIPTOR.index -> builder.resourceIdentifiers =
                    deserializer.deserializeList(RESOURCEIDENTIFIERS_DESCRIPTOR) {
                        val list = mutableListOf<AggregateResourceIdentifier>()
                        while (hasNextElement()) {
                            // list elements may not be null
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ResourceIdentifiers'.")
                            }
                            list.add(deserializeAggregateResourceIdentifierDocument(deserializer))
                        }
                        list
                    }
                // A null index marks the end of the map. NextToken or ResourceIdentifiers missing
                // from the body stay unset on the builder.
                null -> break@loop
                else -> {
                    skipValue()
                }
            }
        }
    }
}
