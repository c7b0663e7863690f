/*
 * Decodes the responses of the DescribeMultiRegionClusters call, which arrive as RPCv2 CBOR.
 * Failed calls go to throwDescribeMultiRegionClustersError, which reads the error code from the
 * payload, turns it into a modeled exception or a generic MemoryDbException, attaches error
 * metadata and throws. Successful bodies go to
 * deserializeDescribeMultiRegionClustersOperationBody, which walks the CBOR map and fills a
 * response builder. The field descriptors are shared between OBJ_DESCRIPTOR and the body loop, so
 * a field is only read if it is registered in both places.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionClustersResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.MultiRegionCluster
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
 * A descriptor for field [MultiRegionClusters.member] for type [DescribeMultiRegionClustersResponse].
 */
private val MULTIREGIONCLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MultiRegionClusters"))

/**
 * A descriptor for field [NextToken.member] for type [DescribeMultiRegionClustersResponse].
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * A descriptor for [DescribeMultiRegionClustersResponse].
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeMultiRegionClustersResponse"))
    // Adding a field here gives its descriptor the index that findNextFieldIndex reports in the
    // body loop, so a descriptor left out would never be matched.
    field(MULTIREGIONCLUSTERS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Returns Nothing, so callers can use it in a branch and must not expect a value back; every path
 * ends in a throw.
 */
internal fun throwDescribeMultiRegionClustersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call, so the modeled exception deserializers
    // receive a response that still carries the bytes.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    // If the payload cannot be parsed as an RPCv2 CBOR error, the parse failure is wrapped as the
    // cause of a generic exception. Its metadata comes from the response alone, with no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also { e ->
            setAseErrorMetadata(e, callWithBody.response, null)
        }
    }

    // map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody, payload)
        "MultiRegionClusterNotFoundFault" -> MultiRegionClusterNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // This runs for both the modeled and the fallback exception, so the code and message parsed
    // above always reach the thrown error.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * The loop ends when findNextFieldIndex returns null at the end of the map. Unknown keys are
 * skipped rather than rejected, and a key that appears twice overwrites the earlier value.
 */
internal fun deserializeDescribeMultiRegionClustersOperationBody(builder: DescribeMultiRegionClustersResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MULTIREGIONCLUSTERS_DESCRIPTOR.index -> builder.multiRegionClusters = deserializer.deserializeList(MULTIREGIONCLUSTERS_DESCRIPTOR) {
                    val list = mutableListOf<MultiRegionCluster>()
                    while (hasNextElement()) {
                        // A null list element makes the whole response fail; it is not dropped or
                        // kept as a null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'MultiRegionClusters'.")
                        list.add(deserializeMultiRegionClusterDocument(deserializer))
                    }
                    list
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
