/*
 * Decodes ListDiscoveredResources responses from CBOR on both the error path and the success path.
 * The error function reads the error code from the payload and hands it to a matching exception
 * deserializer, falling back to a generic ConfigException. The body function walks the response
 * map by field index and fills a builder. The descriptors below are shared by deserializeStruct
 * and findNextFieldIndex, which map CBOR keys to their indexes.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ResourceIdentifier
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

/**
 * Keys are matched exactly, so they must be spelled the way the server sends them, here in lower
 * camel case.
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val RESOURCEIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceIdentifiers"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListDiscoveredResourcesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEIDENTIFIERS_DESCRIPTOR)
}

internal fun throwListDiscoveredResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    var response = call.response
    // The payload has already been read, so it is put back on the response, and the copied call
    // carries that response to the error deserializers.
    response = response.withPayload(payload)
    val copy = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, the parse failure becomes the cause
    // of a ConfigException with no error details attached.
    val errorDetails = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, copy.response, null) }
    }
    // Every matched branch throws, so only an unrecognized code falls through to the generic
    // exception below.
    when (errorDetails.code) {
        "InvalidLimitException" -> throw InvalidLimitExceptionDeserializer().deserialize(context, copy, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "NoAvailableConfigurationRecorderException" -> throw NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, copy, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "InvalidNextTokenException" -> throw InvalidNextTokenExceptionDeserializer().deserialize(context, copy, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, copy, payload).also { setAseErrorMetadata(it, response, errorDetails) }
    }
    throw ConfigException(errorDetails.message).also { setAseErrorMetadata(it, response, errorDetails) }
}

internal fun deserializeListDiscoveredResourcesOperationBody(builder: ListDiscoveredResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, or null at the end of the
            // map. Any other value is a key not in OBJ_DESCRIPTOR, which skipValue steps over so
            // unknown fields do not stop decoding.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOURCEIDENTIFIERS_DESCRIPTOR.index -> builder.resourceIdentifiers = deserializer.deserializeList(RESOURCEIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceIdentifier>()
                    while (hasNextElement()) {
                        // A null element in resourceIdentifiers is rejected rather than dropped,
                        // so the whole response fails to decode.
                        val el0 = if (nextHasValue()) deserializer.deserializeResourceIdentifierDocument() else throw DeserializationException("Invalid server response, missing required field from 'resourceIdentifiers'.")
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
