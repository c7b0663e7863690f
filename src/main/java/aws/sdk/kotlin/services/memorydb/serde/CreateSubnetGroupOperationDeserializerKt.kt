/*
 * Decodes CreateSubnetGroup replies in the rpcv2Cbor protocol, for both failures and successes. On
 * failure, throwCreateSubnetGroupError parses the CBOR error payload, picks a typed exception by
 * its code, and throws it with service error metadata attached. On success,
 * deserializeCreateSubnetGroupOperationBody walks the response struct and fills the builder's
 * subnetGroup. The descriptors at the top fix the CBOR names that decoding matches against.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SUBNETGROUP_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SubnetGroup"))

/**
 * SubnetGroup is the one field the body decoder recognizes, and any other key in the response map
 * is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSubnetGroupResponse"))
    field(SUBNETGROUP_DESCRIPTOR)
}

internal fun throwCreateSubnetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val resolvedCall = call.copy(response = response)
    // If the payload cannot be read as an rpcv2Cbor error, it is wrapped in a generic
    // MemoryDbException with null error details, and the parse failure is kept as the cause.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exceptionMessage = "Failed to parse response as 'rpcv2Cbor' error"
        val parseException = MemoryDbException(exceptionMessage, ex)

        parseException.setAseErrorMetadata(resolvedCall.response, null)
        throw parseException
    }

    // The code string selects one of seven modeled fault deserializers, each given the call whose
    // response carries the payload. An unrecognized code falls back to a plain MemoryDbException
    // built from the parsed message.
    val exception = when (errorDetails.code) {
        "SubnetNotAllowedFault" -> SubnetNotAllowedFaultDeserializer().deserialize(context, resolvedCall, payload) as MemoryDbException
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, resolvedCall, payload) as MemoryDbException
        "SubnetQuotaExceededFault" -> SubnetQuotaExceededFaultDeserializer().deserialize(context, resolvedCall, payload) as MemoryDbException
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, resolvedCall, payload) as MemoryDbException
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, resolvedCall, payload) as MemoryDbException
        "SubnetGroupQuotaExceededFault" -> SubnetGroupQuotaExceededFaultDeserializer().deserialize(context, resolvedCall, payload) as MemoryDbException
        "SubnetGroupAlreadyExistsFault" -> SubnetGroupAlreadyExistsFaultDeserializer().deserialize(context, resolvedCall, payload) as MemoryDbException

        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata comes from the payload-bearing response together with the parsed details and is set
    // before the throw.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeCreateSubnetGroupOperationBody(builder: CreateSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the map, which breaks the loop, and
            // unrecognized keys are skipped so that extra fields do not stop decoding.
            when (findNextFieldIndex()) {
                SUBNETGROUP_DESCRIPTOR.index -> builder.subnetGroup = deserializeSubnetGroupDocument(deserializer)

                null -> break
                else -> skipValue()
            }
        }
    }
}
