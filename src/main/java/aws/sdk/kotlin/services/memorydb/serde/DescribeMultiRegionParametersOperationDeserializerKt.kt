/*
 * Turns DescribeMultiRegionParameters responses into results: a failed call becomes a thrown
 * exception, and a successful CBOR body fills a response builder. The error path first parses the
 * CBOR error payload to get a code and message. It then picks a specific exception deserializer by
 * that code, or falls back to a generic MemoryDbException, and attaches error metadata from the
 * payload-bearing response before throwing. The body path walks the CBOR map key by key and
 * matches each key against the descriptors declared at the top.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParametersResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.MultiRegionParameter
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

private val MULTIREGIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MultiRegionParameters"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Both field descriptors are registered under the response's serial name, so findNextFieldIndex
 * can report their indexes in the body loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { trait(CborSerialName("DescribeMultiRegionParametersResponse")); field(MULTIREGIONPARAMETERS_DESCRIPTOR); field(NEXTTOKEN_DESCRIPTOR) }

/**
 * Returns Nothing because every path ends in a throw, so a caller can invoke it in a failed-status
 * branch and never fall through to body parsing.
 */
internal fun throwDescribeMultiRegionParametersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorPayload = call.response.withPayload(payload)
    // Rebuilds the call around the response that carries the buffered payload, so the specific
    // deserializers below read the same bytes. This local shadows the parameter from here on.
    val call = call.copy(response = errorPayload)
    val errorDetails = try {
        // If the error body cannot be decoded, a MemoryDbException is thrown instead, with the
        // parse failure as its cause and null error details in its metadata.
        RpcV2CborErrorDeserializer.deserialize(payload)
    }
    catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, call.response, null) }
    }
    // Only the four listed codes map to their own exception types. Any other code falls out of the
    // when and reaches the generic exception below.
    when (errorDetails.code) {
        "InvalidParameterCombinationException" -> throw (InvalidParameterCombinationExceptionDeserializer().deserialize(context, call, payload) as MemoryDbException).also { setAseErrorMetadata(it, errorPayload, errorDetails) }
        "InvalidParameterValueException" -> throw (InvalidParameterValueExceptionDeserializer().deserialize(context, call, payload) as MemoryDbException).also { setAseErrorMetadata(it, errorPayload, errorDetails) }
        "MultiRegionParameterGroupNotFoundFault" -> throw (MultiRegionParameterGroupNotFoundFaultDeserializer().deserialize(context, call, payload) as MemoryDbException).also { setAseErrorMetadata(it, errorPayload, errorDetails) }
        "ServiceLinkedRoleNotFoundFault" -> throw (ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, call, payload) as MemoryDbException).also { setAseErrorMetadata(it, errorPayload, errorDetails) }
    }
    // An unlisted code, for example ThrottlingException, ends here as a plain MemoryDbException
    // that carries only the parsed message.
    val parsed = MemoryDbException(errorDetails.message)
        .also { setAseErrorMetadata(it, errorPayload, errorDetails) }
    throw parsed
}

internal fun deserializeDescribeMultiRegionParametersOperationBody(builder: DescribeMultiRegionParametersResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys that match no declared descriptor go to skipValue, so extra fields in the
            // payload are passed over rather than failing the parse.
            when (findNextFieldIndex()) {
                // Each element is read by deserializeMultiRegionParameterDocument. A null element
                // aborts the whole parse with a DeserializationException, so the list assigned to
                // the builder never holds nulls.
                MULTIREGIONPARAMETERS_DESCRIPTOR.index -> builder.multiRegionParameters = deserializer.deserializeList(MULTIREGIONPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<MultiRegionParameter>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeMultiRegionParameterDocument(deserializer)
                        }
                        else {
                            throw DeserializationException("Invalid server response, missing required field from 'MultiRegionParameters'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the map has no more keys; this is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
