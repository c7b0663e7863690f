/*
 * Turns a DeleteStoredQuery HTTP call into a response object or a thrown ConfigException. A
 * success response carries no fields to read, so only the error path parses the payload. That path
 * decodes an rpcv2Cbor error stub and maps its code to a modeled exception or a generic one.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteStoredQueryResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteStoredQueryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStoredQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStoredQueryResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteStoredQueryError(context, call, payload)
        }

        // The payload is never read on success: the response is built from an empty builder after
        // correctErrors.
        val builder = DeleteStoredQueryResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteStoredQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorStub = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (cause: Exception) {
        // The parse failure is kept as the cause, and the metadata gets null error details because
        // no stub exists.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", cause).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    val builder = call.copy(response = response)
    // Only ResourceNotFoundException and ValidationException map to modeled exceptions. Any other
    // code, such as "ConflictException", becomes a ConfigException holding just the stub's
    // message.
    val ex = when (errorStub.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, builder, payload) as ConfigException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, builder, payload) as ConfigException
        else -> ConfigException(errorStub.message)
    }

    setAseErrorMetadata(ex, response, errorStub as AwsErrorDetails)
    throw ex
}
