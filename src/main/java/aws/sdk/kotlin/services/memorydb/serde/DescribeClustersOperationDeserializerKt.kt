/*
 * Decodes DescribeClusters response bodies from CBOR: on the failure path into a thrown exception,
 * on the success path into a DescribeClustersResponse builder. throwDescribeClustersError first
 * rebuilds the call with the payload attached, so the response used for error metadata includes
 * the body. It then reads the rpcv2Cbor error code and maps it to one of four specific exceptions
 * or a generic MemoryDbException. deserializeDescribeClustersOperationBody walks the response
 * struct and collects the Cluster documents and the pagination token into the caller's builder.
 */
@file:JvmName("DescribeClustersOperationDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Cluster
import aws.sdk.kotlin.services.memorydb.model.DescribeClustersResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

private val CLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Clusters"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeClustersResponse"))
    field(CLUSTERS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwDescribeClustersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Both the specific exception deserializers and the metadata calls below use this rebuilt
    // response rather than call.response.
    val responseWithBody = call.response.withPayload(payload)
    val callWithBody = call.copy(response = responseWithBody)
    // A body that is not a readable rpcv2Cbor error yields a MemoryDbException that wraps the
    // parse failure, with response metadata and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(callWithBody.response, null)
        throw err
    }

    // Matching is by exact string. An unknown code, or one that differs only in case, falls to the
    // generic MemoryDbException with the server's message.
    val err = when (errorDetails.code) {
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so specific and generic exceptions get the
    // same response and error details.
    err.setAseErrorMetadata(responseWithBody, errorDetails)
    throw err
}

internal fun deserializeDescribeClustersOperationBody(
    builder: DescribeClustersResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the map. Keys not declared in
        // OBJ_DESCRIPTOR are skipped, so extra response fields do not fail decoding.
        while (true) {
            when (findNextFieldIndex()) {
                CLUSTERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Cluster>()
                    deserializer.deserializeList(CLUSTERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in Clusters throws DeserializationException instead
                            // of being dropped.
                            if (!nextHasValue())
                                throw DeserializationException("Invalid server response, missing required field from 'Clusters'.")
                            val el0 = deserializeClusterDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // The list replaces rather than appends, so a repeated Clusters key keeps only
                    // its last list.
                    builder.clusters = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break // found end of the struct
                else -> skipValue() // ignore values
            }
        }
    }
}
