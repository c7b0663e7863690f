/*
 * Turns the HTTP response of a DeleteSubnetGroup call into a DeleteSubnetGroupResponse or a thrown
 * exception. deserialize routes a non-success status to throwDeleteSubnetGroupError, which never
 * returns. That function parses the CBOR error for its code and maps three codes to their own
 * exception deserializers, with MemoryDbException for the rest. On success the body is read as a
 * CBOR struct laid out by OBJ_DESCRIPTOR, keeping only its SubnetGroup entry.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteSubnetGroupResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

class DeleteSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSubnetGroupResponse {
        // Because the error function returns Nothing, the builder is only created for a success
        // status.
        if (!call.response.status.isSuccess()) throwDeleteSubnetGroupError(context, call, payload)

        val builder = DeleteSubnetGroupResponse.Builder()

        // With no payload the response is built with subnetGroup left unset.
        if (payload != null) {
            deserializeDeleteSubnetGroupOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}

/**
 * Struct-kind descriptor whose index routes the SubnetGroup key in the body loop.
 */
private val SUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SubnetGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteSubnetGroupResponse"))
    field(SUBNETGROUP_DESCRIPTOR)
}

internal fun throwDeleteSubnetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy attaches payload to the response so the exception deserializers and
    // setAseErrorMetadata see the same bytes.
    val callWithBody = call.copy(response = call.response.withPayload(payload))
    // An unparseable error body raises a MemoryDbException that wraps the cause, with metadata set
    // without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        throw MemoryDbException(message, ex)
            .also { setAseErrorMetadata(it, callWithBody.response, null) }
    }

    // Only these three codes get dedicated exceptions. An unlisted code falls to MemoryDbException
    // with the message parsed from the error body.
    val ex = when (errorDetails.code) {
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer()
            .deserialize(context, callWithBody, payload)
        "SubnetGroupInUseFault" -> SubnetGroupInUseFaultDeserializer()
            .deserialize(context, callWithBody, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer()
            .deserialize(context, callWithBody, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is set on whichever exception was chosen,
    // then it is thrown.
    setAseErrorMetadata(ex, callWithBody.response, errorDetails)
    throw ex
}

internal fun deserializeDeleteSubnetGroupOperationBody(builder: DeleteSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null. Unrecognised keys are skipped
        // with skipValue, so extra fields in the body do not fail decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated SubnetGroup key overwrites the earlier value, so the last one wins.
                SUBNETGROUP_DESCRIPTOR.index -> builder.subnetGroup = deserializeSubnetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
