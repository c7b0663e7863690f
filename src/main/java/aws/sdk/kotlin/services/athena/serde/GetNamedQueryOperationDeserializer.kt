/*
 * Turns a GetNamedQuery HTTP response into either a response object or a thrown exception. The
 * deserializer class checks the status first. Failures go to throwGetNamedQueryError, which
 * decodes the CBOR error body and maps its code to a specific exception. Successes are read field
 * by field by deserializeGetNamedQueryOperationBody into a builder that is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetNamedQueryResponse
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

class GetNamedQueryOperationDeserializer : HttpDeserializer.NonStreaming<GetNamedQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNamedQueryResponse {
        // throwGetNamedQueryError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwGetNamedQueryError(context, call, payload)
        val builder = GetNamedQueryResponse.Builder()
        // A null payload yields a response built from an empty builder.
        if (payload != null)
            deserializeGetNamedQueryOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private val NAMEDQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NamedQuery"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetNamedQueryResponse"))
    field(NAMEDQUERY_DESCRIPTOR)
}

internal fun throwGetNamedQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with the payload attached, so the specific exception deserializers and
    // the error metadata work from the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // corrupt or incomplete error payload
        val err = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only two codes get dedicated exception types; any other code becomes a plain AthenaException
    // carrying the decoded message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetNamedQueryOperationBody(builder: GetNamedQueryResponse.Builder, payload: ByteArray)  {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads map entries until findNextFieldIndex returns null at the end of the struct;
        // unknown keys are skipped, so extra fields in the response do not stop decoding.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NAMEDQUERY_DESCRIPTOR.index -> builder.namedQuery = deserializeNamedQueryDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
