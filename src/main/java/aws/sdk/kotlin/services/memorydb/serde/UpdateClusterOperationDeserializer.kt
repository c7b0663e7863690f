/*
 * Turns the HTTP result of the MemoryDB UpdateCluster call into an UpdateClusterResponse or a
 * thrown exception. A non-success status goes to throwUpdateClusterError, which decodes the rpcv2
 * CBOR error body and maps its code to a MemoryDbException subtype. It then attaches error
 * metadata and throws. A success response has its CBOR body walked against OBJ_DESCRIPTOR, storing
 * the Cluster struct in the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.UpdateClusterResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class UpdateClusterOperationDeserializer : HttpDeserializer.NonStreaming<UpdateClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateClusterResponse {
        // throwUpdateClusterError never returns, so parsing below happens only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwUpdateClusterError(context, call, payload)
        }

        val builder = UpdateClusterResponse.Builder()

        // With no payload, the builder stays empty and the response is built from it as is.
        if (payload != null) {
            deserializeUpdateClusterOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Its index is what findNextFieldIndex reports for the CBOR key "Cluster", which sends that value
 * to the Cluster document deserializer.
 */
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Cluster"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateClusterResponse"))
    field(CLUSTER_DESCRIPTOR)
}

internal fun throwUpdateClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload, and call is shadowed by a copy holding it, so
    // every deserializer and the metadata step below read the same body bytes.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(call.response, null)
        }
    }
    // The error code selects the deserializer: "NoOperationFault" yields the
    // NoOperationFaultDeserializer result, and any code not listed falls back to a plain
    // MemoryDbException with only the parsed message. Each listed result is cast to
    // MemoryDbException so all branches share one type.
    val parsedException = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "ClusterQuotaForCustomerExceededFault" -> ClusterQuotaForCustomerExceededFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "NodeQuotaForCustomerExceededFault" -> NodeQuotaForCustomerExceededFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "ShardsPerClusterQuotaExceededFault" -> ShardsPerClusterQuotaExceededFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "InvalidACLStateFault" -> InvalidAclStateFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "NodeQuotaForClusterExceededFault" -> NodeQuotaForClusterExceededFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "NoOperationFault" -> NoOperationFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "InvalidKMSKeyFault" -> InvalidKmsKeyFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, call, payload) as MemoryDbException
        "InvalidNodeStateFault" -> InvalidNodeStateFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata comes from the payload-bearing response together with the parsed error details, so
    // the thrown exception carries both.
    parsedException.setAseErrorMetadata(response, errorDetails)
    throw parsedException
}

private fun deserializeUpdateClusterOperationBody(builder: UpdateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads until findNextFieldIndex returns null at the end of the struct; unknown keys are
        // skipped with skipValue so added response fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
