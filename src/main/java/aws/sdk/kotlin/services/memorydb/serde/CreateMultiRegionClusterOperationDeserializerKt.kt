/*
 * Handles both outcomes of a CreateMultiRegionCluster call. A failure becomes a typed or generic
 * MemoryDbException, chosen by the rpcv2Cbor error code. A successful CBOR body fills the
 * multiRegionCluster field of the response builder. Six error codes are recognized here, fewer
 * than in the CreateCluster error path, and every other code yields a generic exception.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer

/**
 * Always throws. The response that carries the payload is reused for the envelope-parse failure,
 * for each typed deserializer and for the final metadata.
 */
internal fun throwCreateMultiRegionClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Deserialize based on the error 'code()'
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that is not a valid error envelope still produces an exception, with the parse
        // failure as the cause and no error details.
        val err = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, response, null)
        throw err
    }

    // For example, "MultiRegionClusterAlreadyExistsFault" selects its typed deserializer.
    // "ClusterAlreadyExistsFault", which CreateCluster handles, is not listed here and becomes a
    // generic exception.
    val err: MemoryDbException = when (errorDetails.code) {
          "InvalidParameterCombinationException" -> {
            InvalidParameterCombinationExceptionDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "ClusterQuotaForCustomerExceededFault" -> {
            ClusterQuotaForCustomerExceededFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "MultiRegionClusterAlreadyExistsFault" -> {
            MultiRegionClusterAlreadyExistsFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "TagQuotaPerResourceExceeded" -> {
            TagQuotaPerResourceExceededDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "MultiRegionParameterGroupNotFoundFault" -> {
            MultiRegionParameterGroupNotFoundFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "InvalidParameterValueException" -> {
            InvalidParameterValueExceptionDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
            
        else -> {
            MemoryDbException(errorDetails.message)
        }
    }

    // Runs for both typed and generic exceptions, so each one carries the response and the parsed
    // error details.
    setAseErrorMetadata(err, response, errorDetails as AwsErrorDetails)
    throw err
}

/**
 * The single known member, read as a nested struct under the CBOR key "MultiRegionCluster".
 */
private val MULTIREGIONCLUSTER_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("MultiRegionCluster"))

private val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("CreateMultiRegionClusterResponse"))
    field(MULTIREGIONCLUSTER_DESCRIPTOR)
}

internal fun deserializeCreateMultiRegionClusterOperationBody(builder: CreateMultiRegionClusterResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognized keys are skipped so the loop keeps its place in the map; null means no
            // fields remain.
            when (findNextFieldIndex()) {
                MULTIREGIONCLUSTER_DESCRIPTOR.index -> builder.multiRegionCluster = deserializeMultiRegionClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}
