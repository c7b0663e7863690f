/*
 * Turns a GenerateQuery CBOR response into either a thrown CloudTrail exception or a filled
 * GenerateQueryResponse builder. For an error, the raw payload is first parsed for its error code,
 * and that code picks a per-error deserializer. Any code not listed falls back to a generic
 * CloudTrailException that carries the parsed message. For a success, the body is read key by key
 * against descriptors that map CBOR keys to builder properties, and all other keys are skipped.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.GenerateQueryResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

internal class GenerateQueryOperationDeserializer : HttpDeserializer.NonStreaming<GenerateQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateQueryResponse {
        if (!call.response.status.isSuccess()) throwGenerateQueryError(context, call, payload ?: ByteArray(0))
        val builder = GenerateQueryResponse.Builder()
        if (payload != null) deserializeGenerateQueryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGenerateQueryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // Attaching the already-read payload to a copy of the call means the per-error deserializers
    // and the metadata step all work from the same bytes.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the payload cannot be parsed as an RPCv2 CBOR error, the parse failure becomes the
        // cause of a CloudTrailException. Its metadata gets null error details because no code or
        // message was recovered.
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(payloadCall.response, null)
        }
    }
    // The code is matched as an exact string. For example, "InvalidParameterException" selects its
    // deserializer, while an unknown or differently spelled code takes the else branch.
    val ex = when (errorDetails.code) {
        "NoManagementAccountSLRExistsException" ->
            NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        "EventDataStoreARNInvalidException" ->
            EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        "GenerateResponseException" ->
            GenerateResponseExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        "InactiveEventDataStoreException" ->
            InactiveEventDataStoreExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        "OperationNotPermittedException" ->
            OperationNotPermittedExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        "InvalidParameterException" ->
            InvalidParameterExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        "EventDataStoreNotFoundException" ->
            EventDataStoreNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        "UnsupportedOperationException" ->
            UnsupportedOperationExceptionDeserializer().deserialize(context, payloadCall, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }
    // Setting metadata after the when ensures that both modeled and fallback exceptions carry the
    // response and the parsed error details.
    ex.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw ex
}

/**
 * Each CBOR name must match the response key exactly, and each descriptor's index is what
 * findNextFieldIndex reports in the loop below.
 */
private val EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreOwnerAccountId"))

private val QUERYALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryAlias"))

private val QUERYSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryStatement"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateQueryResponse"))

    field(EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR)
    field(QUERYALIAS_DESCRIPTOR)
    field(QUERYSTATEMENT_DESCRIPTOR)
}

internal fun deserializeGenerateQueryOperationBody(builder: GenerateQueryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result means the map is exhausted and the loop ends. Any other unmatched
            // result has its value skipped so that reading continues at the next key. Keys absent
            // from the payload leave their builder property unchanged.
            when (findNextFieldIndex()) {
                EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR.index -> builder.eventDataStoreOwnerAccountId = deserializeString()

                QUERYALIAS_DESCRIPTOR.index -> builder.queryAlias = deserializeString()

                QUERYSTATEMENT_DESCRIPTOR.index -> builder.queryStatement = deserializeString()

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
