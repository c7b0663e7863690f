/*
 * Converts a failed UpdateCustomKeyStore response into a thrown KmsException. It parses the
 * rpcv2Cbor error body for a code and message, routes the code to one of seventeen modeled
 * exception deserializers covering CloudHsmCluster, XksProxy, CustomKeyStore and internal errors,
 * then attaches error metadata and throws. The Nothing return type means callers never continue
 * past it.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateCustomKeyStoreError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload is reattached to the response and placed in a copied call, so each exception
    // deserializer receives a response carrying the same bytes it was handed.
    val updatedResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = updatedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not valid rpcv2Cbor error data, the parse failure is wrapped as the cause
        // of a generic KmsException, and metadata is set from the response alone because no error
        // details exist.
        val baseEx = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseEx, updatedCall.response, null)
        throw baseEx
    }
    // Codes are matched as exact strings, so a code differing in case or spelling, such as
    // "KmsInternalException", is not matched and falls to the else branch.
    val err = when(errorDetails.code) {
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "CloudHsmClusterNotFoundException" -> CloudHsmClusterNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyVpcEndpointServiceNotFoundException" -> XksProxyVpcEndpointServiceNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyVpcEndpointServiceInUseException" -> XksProxyVpcEndpointServiceInUseExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "CustomKeyStoreNotFoundException" -> CustomKeyStoreNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "CloudHsmClusterNotRelatedException" -> CloudHsmClusterNotRelatedExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "CloudHsmClusterInvalidConfigurationException" -> CloudHsmClusterInvalidConfigurationExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyIncorrectAuthenticationCredentialException" -> XksProxyIncorrectAuthenticationCredentialExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "CloudHsmClusterNotActiveException" -> CloudHsmClusterNotActiveExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyInvalidConfigurationException" -> XksProxyInvalidConfigurationExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyUriInUseException" -> XksProxyUriInUseExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyVpcEndpointServiceInvalidConfigurationException" -> XksProxyVpcEndpointServiceInvalidConfigurationExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "CustomKeyStoreInvalidStateException" -> CustomKeyStoreInvalidStateExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyInvalidResponseException" -> XksProxyInvalidResponseExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyUriUnreachableException" -> XksProxyUriUnreachableExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "XksProxyUriEndpointInUseException" -> XksProxyUriEndpointInUseExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "CustomKeyStoreNameInUseException" -> CustomKeyStoreNameInUseExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        else -> {
            // An unrecognised code still produces an exception, carrying only the parsed message.
            KmsException(errorDetails.message)
        }
    }
    // Metadata is set with the parsed error details for both modeled and fallback exceptions
    // before the single throw.
    setAseErrorMetadata(err, updatedResponse, errorDetails)
    throw err
}
