/*
 * Reads ListTagsForResource responses encoded as rpcv2 CBOR. throwListTagsForResourceError handles
 * failed calls: it decodes the error code from the payload, builds the matching modeled exception
 * or a generic ServiceDiscoveryException, attaches error metadata and throws.
 * deserializeListTagsForResourceOperationBody handles successful bodies by walking the response
 * struct with OBJ_DESCRIPTOR and storing the decoded Tags list on the builder.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.sdk.kotlin.services.servicediscovery.model.Tag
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Tags is the only field declared for the response struct, so it is the only index the body loop
 * below matches.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsForResourceResponse"))
    field(TAGS_DESCRIPTOR)
}

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and call so the error deserializers below
    // receive a call that carries the body.
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    // Parse protocol specific error details
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body still yields a ServiceDiscoveryException, which wraps the
        // cause and gets metadata with null error details.
        val exception = ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(updatedCall.response, null)
        throw exception
    }

    // Deserialize the actual error type
    val err = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, updatedCall, payload) as ServiceDiscoveryException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as ServiceDiscoveryException
        else -> ServiceDiscoveryException(errorDetails.message)
    }

    // Important to set our additional error metadata
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Loops until findNextFieldIndex returns null at the end of the struct; unknown fields go to
    // skipValue so extra keys do not fail decoding.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> {
                    builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // A null list element aborts decoding with DeserializationException
                            // instead of being dropped from the list.
                            val el = if (nextHasValue()) {
                                deserializeTagDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            col.add(el)
                        }
                        col
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
