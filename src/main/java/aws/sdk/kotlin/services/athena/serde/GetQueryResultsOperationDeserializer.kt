/*
 * Turns a GetQueryResults reply encoded as rpcv2Cbor into either a thrown AthenaException or
 * response builder fields. Error replies go through throwGetQueryResultsError, which reads the
 * error code and picks a modeled exception. Successful bodies go through
 * deserializeGetQueryResultsOperationBody, which walks the CBOR map field by field using the
 * descriptors declared above it.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetQueryResultsResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class GetQueryResultsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryResultsResponse {
        if (!call.response.status.isSuccess()) throwGetQueryResultsError(context, call, payload)
        val builder = GetQueryResultsResponse.Builder()
        if (payload != null) deserializeGetQueryResultsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RESULTSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultSet"))

private val UPDATECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("UpdateCount"))

/**
 * Field indexes come from this registration, and findNextFieldIndex matches CBOR keys against
 * them, so a key not registered here is skipped rather than stored.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetQueryResultsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESULTSET_DESCRIPTOR)
    field(UPDATECOUNT_DESCRIPTOR)
}


private fun throwGetQueryResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the call so that the per-code deserializers and
    // the error metadata both read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as an rpcv2Cbor error at all, a generic AthenaException is
    // thrown with the parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val cause = AthenaException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }

    // Codes are matched exactly; for example "InvalidRequestException" builds that modeled
    // exception, while any unlisted code yields a plain AthenaException holding the server's
    // message.
    val exception: AthenaException = when (errorDetails.code) {
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        }
        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        }
        "TooManyRequestsException" -> {
            TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        }
        else -> AthenaException(errorDetails.message)
    }

    // Metadata is attached after the branch, so modeled and generic exceptions alike carry the
    // response and parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails as AwsErrorDetails)
    throw exception
}

private fun deserializeGetQueryResultsOperationBody(builder: GetQueryResultsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the end of the map and stops the loop; unknown keys are skipped,
            // so extra fields in a reply do not fail decoding.
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESULTSET_DESCRIPTOR.index -> builder.resultSet = deserializeResultSetDocument(deserializer)
                UPDATECOUNT_DESCRIPTOR.index -> builder.updateCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
