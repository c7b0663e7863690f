/*
 * Turns the HTTP reply of GetStoredQuery into its response, or into the modeled exception of the
 * error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetStoredQueryResponse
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

/**
 * Response reader for GetStoredQuery; error replies leave through throwGetStoredQueryError and
 * never reach the builder.
 */
internal class GetStoredQueryOperationDeserializer : HttpDeserializer.NonStreaming<GetStoredQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStoredQueryResponse {
        // Any status outside the success range goes to throwGetStoredQueryError, which returns
        // Nothing, so the lines below run only for a success reply.
        if (!call.response.status.isSuccess()) throwGetStoredQueryError(context, call, payload)
        val builder = GetStoredQueryResponse.Builder()
        // With a null payload no body is read, and the response keeps every member unset.
        if (payload != null) deserializeGetStoredQueryOperationBody(builder, payload)
        // Runs on both paths, after any body reading and before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetStoredQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back on the response so the per-code deserializers and the error
    // metadata see the same body that is parsed for the code.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that can't be parsed becomes a ConfigException that keeps the parse
        // failure as its cause, with metadata taken from the response alone.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // For example, code "ValidationException" yields a ValidationException read from the same
    // payload, while an unlisted code such as "ThrottlingException" yields a plain ConfigException
    // holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached on every branch, after the exception is built and just before the
    // throw.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

private val STOREDQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StoredQuery"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetStoredQueryResponse"))
    field(STOREDQUERY_DESCRIPTOR)
}

internal fun deserializeGetStoredQueryOperationBody(builder: GetStoredQueryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested stored query is read by deserializeStoredQueryDocument, using the
                // same deserializer that this loop reads keys from.
                STOREDQUERY_DESCRIPTOR.index -> builder.storedQuery = deserializeStoredQueryDocument(deserializer)
                // Running out of keys ends the loop; keys other than StoredQuery are skipped
                // rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
