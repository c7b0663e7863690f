/*
 * Decodes the BatchGetResourceConfig reply from CBOR. On success it fills a response builder with
 * its two lists. On failure it reads the rpcv2Cbor error envelope and throws a typed exception.
 * throwBatchGetResourceConfigError returns Nothing, so control never comes back from it. Both
 * functions read the same raw payload bytes, which the error path also attaches to the response it
 * reports.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.BaseConfigurationItem
import aws.sdk.kotlin.services.configservice.model.BatchGetResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ResourceKey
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

/**
 * The parse loop below matches these field descriptors by index, so each must be registered in
 * OBJ_DESCRIPTOR for findNextFieldIndex to recognise its CBOR key.
 */
private val BASECONFIGURATIONITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("baseConfigurationItems"))
private val UNPROCESSEDRESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("unprocessedResourceKeys"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetResourceConfigResponse"))
    field(BASECONFIGURATIONITEMS_DESCRIPTOR)
    field(UNPROCESSEDRESOURCEKEYS_DESCRIPTOR)
}

internal fun throwBatchGetResourceConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is put back on the response here so that
    // the exception-specific deserializers and the error metadata can see it.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val deserializer = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be decoded, a generic ConfigException carrying the
        // parse cause is thrown, with null error details because no code or message was recovered.
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        throw ConfigException(message, ex).apply {
            setAseErrorMetadata(callWithBody.response, null)
        }
    }

    // Map the modeled error code to its exception type, falling back to the generic service exception
    throw when (deserializer.code) {
        "NoAvailableConfigurationRecorderException" -> NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ConfigException(deserializer.message)
    }.apply { setAseErrorMetadata(response, deserializer) }
}

internal fun deserializeBatchGetResourceConfigOperationBody(builder: BatchGetResourceConfigResponse.Builder, payload: ByteArray) {
    val message = CborDeserializer(payload)
    val deserializer = message.deserializeStruct(OBJ_DESCRIPTOR)
    // Reads map entries in whatever order they arrive until findNextFieldIndex returns null at the
    // end of the struct; unknown keys are skipped, so extra server fields do not abort parsing,
    // and a repeated key overwrites the earlier list.
    loop@ while (true) {
        when (deserializer.findNextFieldIndex()) {
            BASECONFIGURATIONITEMS_DESCRIPTOR.index -> builder.baseConfigurationItems =
                message.deserializeList(BASECONFIGURATIONITEMS_DESCRIPTOR) {
                    val items = mutableListOf<BaseConfigurationItem>()
                    while (hasNextElement()) {
                        // A null element inside the list is rejected rather than stored, so a
                        // reply such as [item, null] fails the whole response.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'baseConfigurationItems'.")
                        }
                        items.add(deserializeBaseConfigurationItemDocument(message))
                    }
                    items
                }
            // Follows the same element rules as the items list: each entry is decoded through the
            // shared message deserializer, and a null entry throws.
            UNPROCESSEDRESOURCEKEYS_DESCRIPTOR.index -> builder.unprocessedResourceKeys =
                message.deserializeList(UNPROCESSEDRESOURCEKEYS_DESCRIPTOR) {
                    val keys = mutableListOf<ResourceKey>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'unprocessedResourceKeys'.")
                        }
                        keys.add(deserializeResourceKeyDocument(message))
                    }
                    keys
                }
            null -> break@loop
            else -> deserializer.skipValue()
        }
    }
}

internal class BatchGetResourceConfigOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetResourceConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetResourceConfigResponse {
        if (!call.response.status.isSuccess()) throwBatchGetResourceConfigError(context, call, payload)
        val builder = BatchGetResourceConfigResponse.Builder()
        if (payload != null) deserializeBatchGetResourceConfigOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
