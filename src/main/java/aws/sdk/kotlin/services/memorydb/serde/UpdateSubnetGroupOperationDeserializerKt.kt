/*
 * Turns an UpdateSubnetGroup HTTP reply into either a thrown exception or a filled response
 * builder. On failure, throwUpdateSubnetGroupError decodes the rpcv2Cbor error code and picks one
 * of six exception deserializers. Any other code becomes a generic MemoryDbException. On success,
 * deserializeUpdateSubnetGroupOperationBody reads only the SubnetGroup entry of the CBOR map.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupResponse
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

/**
 * The body loop matches this field by its index in OBJ_DESCRIPTOR. Its value is decoded as a
 * nested struct.
 */
private val SUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SubnetGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateSubnetGroupResponse"))
    field(SUBNETGROUP_DESCRIPTOR)
}

/**
 * Every path ends in a throw, so the caller never gets control back.
 */
internal fun throwUpdateSubnetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers get a copied call whose response carries exactly these payload
    // bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val err = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the error payload cannot be parsed, metadata is attached with null error details
        // and the parse failure becomes the cause.
        val ex = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Codes are matched exactly. For example, "SubnetInUse" picks its own deserializer, while any
    // unlisted code falls to else and keeps only the message.
    val ex = when (err.code) {
        "SubnetNotAllowedFault" -> SubnetNotAllowedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetQuotaExceededFault" -> SubnetQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetInUse" -> SubnetInUseDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(err.message)
    }
    // The decoded code and message are recorded on the exception before it is thrown.
    setAseErrorMetadata(ex, response, err)
    throw ex
}

internal fun deserializeUpdateSubnetGroupOperationBody(builder: UpdateSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Unknown fields are consumed by
        // skipValue, and a repeated SubnetGroup entry overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SUBNETGROUP_DESCRIPTOR.index -> builder.subnetGroup = deserializeSubnetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
