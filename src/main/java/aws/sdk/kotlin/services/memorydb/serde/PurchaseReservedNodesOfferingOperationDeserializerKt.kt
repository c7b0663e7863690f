/*
 * Decodes the CBOR bodies of the PurchaseReservedNodesOffering call. On the error path, the error
 * code is read from the payload and matched to one of seven specific exception deserializers, or
 * else a generic MemoryDbException is used. Error metadata is attached and the exception is
 * thrown. On the success path, the descriptors below name the response's single ReservedNode
 * field, and the body function walks the top-level struct to fill the builder the class-based
 * deserializer passes in.
 */
@file:JvmName("PurchaseReservedNodesOfferingOperationDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.PurchaseReservedNodesOfferingResponse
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

internal fun throwPurchaseReservedNodesOfferingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // the error deserializers read from a call whose response carries the already-read payload
    val wrappedCall = call.copy(response = response)
    // If the error envelope itself cannot be parsed, a generic MemoryDbException is thrown with
    // the parse failure as its cause. Its metadata gets null details because no code or message
    // was recovered.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. Any code not listed, including an empty one, falls back
    // to a MemoryDbException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeAlreadyExistsFault" -> ReservedNodeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeQuotaExceededFault" -> ReservedNodeQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodesOfferingNotFoundFault" -> ReservedNodesOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to every exception thrown
    // here, specific or generic.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

/**
 * The index this descriptor receives when added to OBJ_DESCRIPTOR is what findNextFieldIndex
 * returns for the ReservedNode key.
 */
private val RESERVEDNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReservedNode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PurchaseReservedNodesOfferingResponse"))
    field(RESERVEDNODE_DESCRIPTOR)
}

internal fun deserializePurchaseReservedNodesOfferingOperationBody(builder: PurchaseReservedNodesOfferingResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null when the struct ends, which exits the loop. Keys not
            // described in OBJ_DESCRIPTOR have their values skipped instead of failing the parse.
            when (findNextFieldIndex()) {
                // The nested struct is read from the same deserializer, which advances the shared
                // stream past it before the next field is looked up.
                RESERVEDNODE_DESCRIPTOR.index -> builder.reservedNode = deserializeReservedNodeDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
