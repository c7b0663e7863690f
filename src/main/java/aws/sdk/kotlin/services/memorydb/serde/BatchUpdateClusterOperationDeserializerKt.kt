/*
 * Decodes MemoryDB BatchUpdateCluster responses sent as CBOR. A success body fills the response
 * builder, and an error body becomes a thrown exception. The field descriptors map CBOR keys to
 * indexes. The body loop reads fields until no more remain and skips keys it does not know. On the
 * error path, the payload is parsed once for its code and message. The code then picks a typed
 * deserializer, which reads the same payload again, or falls back to a generic MemoryDbException.
 * Error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.BatchUpdateClusterResponse
import aws.sdk.kotlin.services.memorydb.model.Cluster
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.UnprocessedCluster
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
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
 * The body loop's when branches match against this descriptor's index, so it must be registered in
 * OBJ_DESCRIPTOR below.
 */
private val PROCESSEDCLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ProcessedClusters"))

private val UNPROCESSEDCLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UnprocessedClusters"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchUpdateClusterResponse"))
    field(PROCESSEDCLUSTERS_DESCRIPTOR)
    field(UNPROCESSEDCLUSTERS_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw, including a failure to parse the
 * error itself.
 */
internal fun throwBatchUpdateClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call around the given payload bytes so the nested deserializers and the error
    // metadata read those bytes.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be read as an rpcv2Cbor error, a generic MemoryDbException is thrown
    // with the parse failure as its cause, and its metadata is set with no ErrorDetails because
    // none were parsed.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only two codes map to typed exceptions. Any other code, such as ClusterAlreadyExistsFault,
    // becomes a plain MemoryDbException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUpdateNotFoundFault" -> ServiceUpdateNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder in place. A field missing from the payload is never assigned, so it keeps
 * whatever value the builder already had.
 */
internal fun deserializeBatchUpdateClusterOperationBody(builder: BatchUpdateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no fields left. Any unrecognised key is skipped,
            // so extra fields from the server do not fail the decode.
            when (findNextFieldIndex()) {
                PROCESSEDCLUSTERS_DESCRIPTOR.index -> builder.processedClusters =
                    deserializer.deserializeList(PROCESSEDCLUSTERS_DESCRIPTOR) {
                        val list = mutableListOf<Cluster>()
                        while (hasNextElement()) {
                            // A null element inside the list is rejected with an error instead of
                            // being added.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ProcessedClusters'.")
                            }
                            list.add(deserializeClusterDocument(deserializer))
                        }
                        list
                    }
                UNPROCESSEDCLUSTERS_DESCRIPTOR.index -> builder.unprocessedClusters =
                    deserializer.deserializeList(UNPROCESSEDCLUSTERS_DESCRIPTOR) {
                        val list = mutableListOf<UnprocessedCluster>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'UnprocessedClusters'.")
                            }
                            list.add(deserializeUnprocessedClusterDocument(deserializer))
                        }
                        list
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
