/*
 * Turns an RPC v2 CBOR response for DescribeReservedNodesOfferings into a response object or a
 * thrown MemoryDbException. The deserializer class checks the HTTP status first. Failures go to
 * throwDescribeReservedNodesOfferingsError, which reads the error code from the CBOR body and
 * picks a matching exception deserializer. Successes are decoded key by key into a builder by
 * deserializeDescribeReservedNodesOfferingsOperationBody, which matches keys against the
 * descriptors below by index.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeReservedNodesOfferingsResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.ReservedNodesOffering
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

internal class DescribeReservedNodesOfferingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedNodesOfferingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedNodesOfferingsResponse {
        // The error function returns Nothing, so for a non-success status the code below never
        // runs.
        if (!call.response.status.isSuccess()) { throwDescribeReservedNodesOfferingsError(context, call, payload) }
        val builder = DescribeReservedNodesOfferingsResponse.Builder()
        // A null payload yields a response with every field unset rather than an error.
        if (payload != null) {
            deserializeDescribeReservedNodesOfferingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RESERVEDNODESOFFERINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReservedNodesOfferings"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeReservedNodesOfferingsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESERVEDNODESOFFERINGS_DESCRIPTOR)
}

internal fun throwDescribeReservedNodesOfferingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copy carries the buffered payload, so the per-error deserializers, which receive
    // callWithBody, can read the body from it.
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed as CBOR error data, a generic exception wraps the
        // parse failure; it gets response metadata but null error details, since none were read.
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Known codes go to their own deserializer, for example "InvalidParameterValueException" to
    // InvalidParameterValueExceptionDeserializer; any other code becomes a plain MemoryDbException
    // carrying the server's message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, callWithBody, payload) as MemoryDbException
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, callWithBody, payload) as MemoryDbException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody, payload) as MemoryDbException
        "ReservedNodesOfferingNotFoundFault" -> ReservedNodesOfferingNotFoundFaultDeserializer().deserialize(context, callWithBody, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch of the when gets the
    // parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDescribeReservedNodesOfferingsOperationBody(builder: DescribeReservedNodesOfferingsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives null at the end of the map, which ends the loop, and any
            // other unmatched index for unknown keys, whose values are skipped so extra fields do
            // not fail decoding.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESERVEDNODESOFFERINGS_DESCRIPTOR.index -> builder.reservedNodesOfferings = deserializer.deserializeList(RESERVEDNODESOFFERINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReservedNodesOffering>()
                    while (hasNextElement()) {
                        // A null entry inside the list is rejected with a DeserializationException
                        // instead of being added.
                        val el0 = if (nextHasValue()) deserializeReservedNodesOfferingDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ReservedNodesOfferings'.")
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
