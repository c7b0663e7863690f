/*
 * Turns a GetInstance reply body into a GetInstanceResponse builder, and turns a failed reply into
 * a thrown exception. The field descriptors feed OBJ_DESCRIPTOR, which tells the CBOR struct
 * reader which key maps to which index, so deserializeGetInstanceOperationBody can match each key
 * to a builder property. throwGetInstanceError first decodes the rpcv2Cbor error envelope, then
 * picks a typed exception by its code, and attaches the response and error details to whatever it
 * throws.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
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

private val INSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Instance"))

private val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceOwner"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetInstanceResponse"))

    field(INSTANCE_DESCRIPTOR)
    field(RESOURCEOWNER_DESCRIPTOR)
}

/**
 * Never returns, since each path throws. The response is rebuilt with the payload attached so
 * error deserializers and the metadata can read the body again. If the error envelope itself
 * cannot be decoded, the parse failure is wrapped and given null details.
 */
internal fun throwGetInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes not listed here fall out of the when and reach the generic exception below, which
    // carries only the decoded message.
    when (details.code) {
        "InstanceNotFound" -> throw InstanceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, response, details) }
        "InvalidInput" -> throw InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, response, details) }
        "ServiceNotFound" -> throw ServiceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, response, details) }
    }
    // BaseServiceException since we don't know the exact type
    throw ServiceDiscoveryException(details.message)
        .also { setAseErrorMetadata(it, response, details) }
}

internal fun deserializeGetInstanceOperationBody(builder: GetInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the struct; keys that
        // match no descriptor are skipped, so extra fields in the reply do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCE_DESCRIPTOR.index -> builder.instance = deserializeInstanceDocument(deserializer)
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
