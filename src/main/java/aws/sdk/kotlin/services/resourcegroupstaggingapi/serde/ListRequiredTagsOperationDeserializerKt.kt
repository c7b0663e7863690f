/*
 * Holds the CBOR reading for ListRequiredTags: throwListRequiredTagsError maps an error body to a
 * typed exception, and deserializeListRequiredTagsOperationBody fills the success builder. Errors
 * are decoded once into a code and a message, and the code then picks which exception deserializer
 * rereads the same payload. The success path walks the top-level fields, reading NextToken as a
 * string and RequiredTags as a list whose elements deserializeRequiredTagDocument decodes.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ListRequiredTagsResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.RequiredTag
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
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

internal fun throwListRequiredTagsError(context: ExecutionContext, call0: HttpCall, payload: ByteArray?): Nothing {
    val parsedResponse = withPayload(call0.response, payload)
    // The copied call carries the response from withPayload, and that same response is attached as
    // metadata to whichever exception is thrown below.
    val call = call0.copy(response = parsedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be read as an RPC v2 CBOR error, a base service exception wrapping
        // the cause is thrown, with response metadata but no error details.
        ResourceGroupsTaggingException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(call.response, null) }
            .let { throw it }
    }

    // Each branch builds an exception that is then thrown: a code of "ThrottledException" goes
    // through ThrottledExceptionDeserializer, while an unlisted code yields a base
    // ResourceGroupsTaggingException carrying only the parsed message.
    throw when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, call, payload)
            .apply { setAseErrorMetadata(parsedResponse, errorDetails) }
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, call, payload)
            .apply { setAseErrorMetadata(parsedResponse, errorDetails) }
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, call, payload)
            .apply { setAseErrorMetadata(parsedResponse, errorDetails) }
        "PaginationTokenExpiredException" -> PaginationTokenExpiredExceptionDeserializer().deserialize(context, call, payload)
            .apply { setAseErrorMetadata(parsedResponse, errorDetails) }
        else -> ResourceGroupsTaggingException(errorDetails.message)
            .apply { setAseErrorMetadata(parsedResponse, errorDetails) }
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val REQUIREDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RequiredTags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRequiredTagsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(REQUIREDTAGS_DESCRIPTOR)
}

internal fun deserializeListRequiredTagsOperationBody(builder: ListRequiredTagsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUIREDTAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<RequiredTag>()
                    // Elements are collected into a new list that is assigned after the loop, so a
                    // present but empty RequiredTags sets an empty list, while an absent field
                    // leaves requiredTags untouched.
                    deserializer.deserializeList(REQUIREDTAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeRequiredTagDocument(deserializer)
                            } else {
                                // A null list element is rejected outright instead of being
                                // dropped, and this fails the whole response.
                                throw DeserializationException("Invalid server response, missing required field from 'RequiredTags'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.requiredTags = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
