/*
 * Converts a failed DeleteEventDataStore response into a thrown CloudTrailException. It reads the
 * error code from the CBOR payload and maps it to one of many modelled exception deserializers,
 * then sets response metadata. An unparseable payload ends in a generic exception instead. The
 * function's return type is Nothing, so every path throws.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.DeleteEventDataStoreResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEventDataStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventDataStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventDataStoreResponse {
        if (!call.response.status.isSuccess()) throwDeleteEventDataStoreError(context, call, payload ?: ByteArray(0))
        val builder = DeleteEventDataStoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteEventDataStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // Wraps the response around the already-read bytes, so the deserializers given wrappedCall see
    // the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Only the error code and message are taken here; the chosen deserializer reads the full
        // typed error fields later.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause. Metadata gets null details because no code is
        // known.
        val exception = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Each listed code maps to its own exception type. For example, 'InvalidParameterException'
    // goes to InvalidParameterExceptionDeserializer, while any unlisted code falls to the base
    // CloudTrailException holding only the parsed message.
    val ex: CloudTrailException = when (errorDetails.code) {
        "EventDataStoreTerminationProtectedException" -> EventDataStoreTerminationProtectedExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InsufficientDependencyServiceAccessPermissionException" -> InsufficientDependencyServiceAccessPermissionExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "EventDataStoreARNInvalidException" -> EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ChannelExistsForEDSException" -> ChannelExistsForEdsExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InactiveEventDataStoreException" -> InactiveEventDataStoreExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "EventDataStoreHasOngoingImportException" -> EventDataStoreHasOngoingImportExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "NotOrganizationMasterAccountException" -> NotOrganizationMasterAccountExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "EventDataStoreFederationEnabledException" -> EventDataStoreFederationEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "EventDataStoreNotFoundException" -> EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }
    // Metadata is set on whichever exception was built, so modelled and fallback errors both
    // expose the raw response and the parsed code.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
