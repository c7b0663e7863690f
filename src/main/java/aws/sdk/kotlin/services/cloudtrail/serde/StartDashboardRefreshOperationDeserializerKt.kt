/*
 * Turns a StartDashboardRefresh HTTP response into either a filled response builder or a thrown
 * CloudTrailException. On failure, throwStartDashboardRefreshError reads the error code from the
 * CBOR payload, dispatches to the matching exception deserializer and always ends in a throw. On
 * success, deserializeStartDashboardRefreshOperationBody copies RefreshId into the builder and
 * skips every other key.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.StartDashboardRefreshResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val REFRESHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RefreshId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartDashboardRefreshResponse"))
    field(REFRESHID_DESCRIPTOR)
}

internal fun throwStartDashboardRefreshError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // copy of the call whose response is backed by the already read payload
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as an rpcv2Cbor error at all, a generic CloudTrailException
    // wrapping the cause is thrown, with metadata taken from the response alone because no error
    // details exist.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The error code picks a specific exception deserializer, each reading the same payload. An
    // unrecognised code falls back to a generic CloudTrailException carrying the parsed message.
    val err = when (details.code) {
                "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
                "InactiveEventDataStoreException" -> InactiveEventDataStoreExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
                "EventDataStoreNotFoundException" -> EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
                "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
            else -> CloudTrailException(details.message)
   }

    // Metadata is attached in both the matched and fallback cases before the throw, using the
    // parsed error details.
    setAseErrorMetadata(err, wrappedResponse, details)
    throw err
}

/**
 * Reads the success body. If no RefreshId key is present, the builder field is left untouched.
 */
internal fun deserializeStartDashboardRefreshOperationBody(builder: StartDashboardRefreshResponse.Builder, payload: ByteArray): Unit {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REFRESHID_DESCRIPTOR.index -> builder.refreshId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
