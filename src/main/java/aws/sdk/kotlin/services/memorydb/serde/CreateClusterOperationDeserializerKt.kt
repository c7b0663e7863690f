/*
 * Maps a failed CreateCluster call to a MemoryDbException and decodes a successful CBOR body into
 * the response builder. The error path parses the rpcv2Cbor error envelope, picks a typed
 * exception deserializer by error code, attaches AWS error metadata and throws. The success path
 * walks the top-level CBOR map with the two descriptors below and fills only the cluster field.
 * CreateClusterOperationDeserializer calls both functions, and it calls the error path only for
 * non-success statuses.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterResponse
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
 * Returns Nothing because every path ends in a throw. The response is rebuilt around the payload
 * that was already read, so the nested deserializers and the error metadata can read the body
 * again.
 */
internal fun throwCreateClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Deserialize based on the error 'code()'
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, the parse failure is kept as the cause and
        // metadata is attached without error details, since no code or message is known.
        val err = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, response, null)
        throw err
    }

    // Codes are matched exactly. For example, "SubnetGroupNotFoundFault" selects the subnet-group
    // deserializer, while an unlisted code such as "ThrottlingException" falls through to the
    // generic case.
    val err: MemoryDbException = when (errorDetails.code) {
          "InvalidParameterCombinationException" -> {
            InvalidParameterCombinationExceptionDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "ClusterQuotaForCustomerExceededFault" -> {
            ClusterQuotaForCustomerExceededFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "SubnetGroupNotFoundFault" -> {
            SubnetGroupNotFoundFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "TagQuotaPerResourceExceeded" -> {
            TagQuotaPerResourceExceededDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "NodeQuotaForCustomerExceededFault" -> {
            NodeQuotaForCustomerExceededFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "ParameterGroupNotFoundFault" -> {
            ParameterGroupNotFoundFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "ShardsPerClusterQuotaExceededFault" -> {
            ShardsPerClusterQuotaExceededFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "ServiceLinkedRoleNotFoundFault" -> {
            ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "InvalidACLStateFault" -> {
            InvalidAclStateFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "ClusterAlreadyExistsFault" -> {
            ClusterAlreadyExistsFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "InvalidParameterValueException" -> {
            InvalidParameterValueExceptionDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "NodeQuotaForClusterExceededFault" -> {
            NodeQuotaForClusterExceededFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "MultiRegionClusterNotFoundFault" -> {
            MultiRegionClusterNotFoundFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "InvalidVPCNetworkStateFault" -> {
            InvalidVpcNetworkStateFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "InvalidCredentialsException" -> {
            InvalidCredentialsExceptionDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "InvalidMultiRegionClusterStateFault" -> {
            InvalidMultiRegionClusterStateFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "ACLNotFoundFault" -> {
            AclNotFoundFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
                      "InsufficientClusterCapacityFault" -> {
            InsufficientClusterCapacityFaultDeserializer().deserialize(context, call.copy(response = response), payload) as MemoryDbException
        }
            
        else -> {
            // Unknown codes still throw, carrying only the envelope's message.
            MemoryDbException(errorDetails.message)
        }
    }

    // Metadata is set after the exception is chosen, so typed and generic exceptions carry the
    // same response and error details.
    setAseErrorMetadata(err, response, errorDetails as AwsErrorDetails)
    throw err
}

/**
 * Describes the single Cluster member as a nested CBOR struct under the key "Cluster".
 */
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Cluster"))

private val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("CreateClusterResponse"))
    field(CLUSTER_DESCRIPTOR)
}

/**
 * Reads the fields in whatever order they appear, and sets cluster only when the "Cluster" key is
 * present.
 */
internal fun deserializeCreateClusterOperationBody(builder: CreateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives a known field's index, or null once the map is exhausted.
            // Any other key has its value skipped so later keys still line up:
            // {"Foo":1,"Cluster":{...}} skips Foo and then sets cluster.
            when (findNextFieldIndex()) {
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}
