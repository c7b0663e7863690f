/*
 * Decodes the rpcv2Cbor reply to GetQueryRuntimeStatistics. deserialize checks the HTTP status
 * first. A failed status goes to throwGetQueryRuntimeStatisticsError, which never returns. A
 * successful one creates a response builder, fills it from the CBOR body when one is present, and
 * builds it. The body holds a single field, whose nested struct is decoded by
 * deserializeQueryRuntimeStatisticsDocument from the same deserializer.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetQueryRuntimeStatisticsResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

class GetQueryRuntimeStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryRuntimeStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryRuntimeStatisticsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetQueryRuntimeStatisticsError(context, call, payload)
        }

        val builder = GetQueryRuntimeStatisticsResponse.Builder()
        // A null payload is not an error; the builder is simply built with no fields decoded.
        if (payload != null) {
            deserializeGetQueryRuntimeStatisticsOperationBody(builder, payload)
        }

        // correctErrors runs on every successful path, including when no body was decoded, and
        // always before build.
        builder.correctErrors()
        return builder.build()
    }
}

private val QUERYRUNTIMESTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryRuntimeStatistics"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetQueryRuntimeStatisticsResponse"))
    field(QUERYRUNTIMESTATISTICS_DESCRIPTOR)
}


private fun throwGetQueryRuntimeStatisticsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The modeled deserializers and the metadata step receive a copy of the call that carries the
    // already-read payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that cannot be parsed is itself reported as a generic AthenaException, with
    // the parse failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val cause = AthenaException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }

    // Only two codes are modeled for this operation; any other code, including
    // "TooManyRequestsException", becomes a plain AthenaException carrying the server's message.
    val exception: AthenaException = when (errorDetails.code) {
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        }
        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        }
        else -> AthenaException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails as AwsErrorDetails)
    throw exception
}

private fun deserializeGetQueryRuntimeStatisticsOperationBody(builder: GetQueryRuntimeStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are read until findNextFieldIndex returns null at the map's end; any key
            // other than QueryRuntimeStatistics is skipped.
            when(findNextFieldIndex()) {
                QUERYRUNTIMESTATISTICS_DESCRIPTOR.index -> builder.queryRuntimeStatistics = deserializeQueryRuntimeStatisticsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
