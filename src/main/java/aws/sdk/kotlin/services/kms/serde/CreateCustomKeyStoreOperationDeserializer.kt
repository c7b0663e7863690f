/*
 * Turns a CreateCustomKeyStore reply in RPCv2 CBOR into either a thrown typed exception or values
 * on a response builder. On failure, throwCreateCustomKeyStoreError parses the error code and
 * message, picks a per-error deserializer by code, attaches error metadata and throws. On success,
 * deserializeCreateCustomKeyStoreOperationBody walks the CBOR map described by OBJ_DESCRIPTOR and
 * copies CustomKeyStoreId into the builder. The two descriptors are file-level values, built once
 * and shared by every call.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateCustomKeyStoreResponse
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Declared to return Nothing because every path ends in a throw, so callers never continue past
 * it.
 */
internal fun throwCreateCustomKeyStoreError(context: ExecutionContext, call: HttpCall, payloadData: ByteArray?): Nothing {
    // The body bytes were already read into payloadData, so they are attached again as the
    // response payload; subsetResp then carries that response so each per-error deserializer gets
    // a call it can read.
    val payloadResp = call.response.withPayload(payloadData)
    val subsetResp = call.copy(response = payloadResp)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payloadData)
    } catch (ex: Exception) {
        // A payload that cannot be parsed as an RPCv2 CBOR error becomes a generic KmsException
        // that wraps the cause, with response metadata but null error details.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(subsetResp.response, null)
        }
    }
    // Codes are matched as exact strings, so "KMSInternalException" maps to
    // KmsInternalExceptionDeserializer. Each branch builds a fresh deserializer and hands it the
    // whole payload. Any unlisted code falls back to a plain KmsException that holds only the
    // parsed message.
    val err = when (errorDetails.code) {
        "XksProxyVpcEndpointServiceNotFoundException" -> XksProxyVpcEndpointServiceNotFoundExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "IncorrectTrustAnchorException" -> IncorrectTrustAnchorExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "CloudHsmClusterInUseException" -> CloudHsmClusterInUseExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyVpcEndpointServiceInUseException" -> XksProxyVpcEndpointServiceInUseExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyInvalidConfigurationException" -> XksProxyInvalidConfigurationExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyIncorrectAuthenticationCredentialException" -> XksProxyIncorrectAuthenticationCredentialExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "CloudHsmClusterNotFoundException" -> CloudHsmClusterNotFoundExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "CustomKeyStoreNameInUseException" -> CustomKeyStoreNameInUseExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyUriInUseException" -> XksProxyUriInUseExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyVpcEndpointServiceInvalidConfigurationException" -> XksProxyVpcEndpointServiceInvalidConfigurationExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyUriUnreachableException" -> XksProxyUriUnreachableExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "CloudHsmClusterInvalidConfigurationException" -> CloudHsmClusterInvalidConfigurationExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "CloudHsmClusterNotActiveException" -> CloudHsmClusterNotActiveExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyInvalidResponseException" -> XksProxyInvalidResponseExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        "XksProxyUriEndpointInUseException" -> XksProxyUriEndpointInUseExceptionDeserializer().deserialize(context, subsetResp, payloadData)
        else -> KmsException(errorDetails.message)
    }
    // Metadata is set after the choice is made, so even the fallback exception carries the parsed
    // code and message.
    err.setAseErrorMetadata(payloadResp, errorDetails)
    throw err
}

private val CUSTOMKEYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreId"))

/**
 * field() registers CUSTOMKEYSTOREID_DESCRIPTOR with this object, and that registration gives it
 * the index the read loop below compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateCustomKeyStoreResponse"))
    field(CUSTOMKEYSTOREID_DESCRIPTOR)
}

/**
 * Fills the caller's builder in place; if CustomKeyStoreId is absent from the payload, the
 * builder's existing value is left unchanged.
 */
internal fun deserializeCreateCustomKeyStoreOperationBody(builder: CreateCustomKeyStoreResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the map, which ends the loop. Keys
            // that no descriptor knows are skipped with skipValue, so extra response fields do not
            // stop parsing.
            when (findNextFieldIndex()) {
                CUSTOMKEYSTOREID_DESCRIPTOR.index -> builder.customKeyStoreId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateCustomKeyStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateCustomKeyStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCustomKeyStoreResponse {
        if (!call.response.status.isSuccess()) throwCreateCustomKeyStoreError(context, call, payload)
        val builder = CreateCustomKeyStoreResponse.Builder()
        payload?.let { deserializeCreateCustomKeyStoreOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
