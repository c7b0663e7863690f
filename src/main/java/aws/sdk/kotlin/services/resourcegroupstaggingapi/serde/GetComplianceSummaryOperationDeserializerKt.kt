/*
 * Handles both outcomes of a GetComplianceSummary response sent in the rpcv2Cbor protocol. The
 * error path reads the error code out of the payload, picks the matching exception deserializer,
 * attaches service error metadata and throws. The success path reads the pagination token and the
 * list of Summary items into the response builder.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetComplianceSummaryResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.Summary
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

private val PAGINATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PaginationToken"))
private val SUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SummaryList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetComplianceSummaryResponse"))
    field(PAGINATIONTOKEN_DESCRIPTOR)
    field(SUMMARYLIST_DESCRIPTOR)
}

/**
 * Returns Nothing, so every branch ends in a throw.
 */
internal fun throwGetComplianceSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // Attaches the already-read payload to the response, so that the per-error deserializers and
    // the metadata helper can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = ResourceGroupsTaggingException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A missing code is mapped to the empty string, which matches no case and falls through to the
    // generic branch.
    when (errorDetails.code ?: "") {
        "InternalServiceException" -> {
            // Each modeled error has its own deserializer, and the cast treats its result as the
            // service's base exception type.
            val err = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as ResourceGroupsTaggingException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ConstraintViolationException" -> {
            val err = ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload) as ResourceGroupsTaggingException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ThrottledException" -> {
            val err = ThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload) as ResourceGroupsTaggingException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidParameterException" -> {
            val err = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as ResourceGroupsTaggingException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Codes that are not modeled become a generic exception that keeps only the server's
            // message.
            val err = ResourceGroupsTaggingException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

/**
 * Builds its own CborDeserializer over the full payload and fills only the fields present, so a
 * field that is absent stays unset on the builder.
 */
internal fun deserializeGetComplianceSummaryOperationBody(builder: GetComplianceSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PAGINATIONTOKEN_DESCRIPTOR.index -> builder.paginationToken = deserializeString()
                // List elements are read through the outer deserializer, and each element is
                // decoded as a full Summary document.
                SUMMARYLIST_DESCRIPTOR.index -> builder.summaryList = deserializer.deserializeList(SUMMARYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Summary>()
                    while (hasNextElement()) {
                        // A null element inside SummaryList is rejected with an exception rather
                        // than added to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'SummaryList'.")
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
