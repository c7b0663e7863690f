/*
 * Converts a failed TagResource response into a thrown exception. It attaches the raw payload to
 * the response and parses the rpcv2Cbor error body for a code and message. It then chooses a
 * modeled exception deserializer by that code, falling back to a plain EventBridgeException for
 * any other code. Every path sets error metadata from the response before throwing, and the
 * Nothing return type lets callers rely on it never returning.
 */
@file:JvmName("TagResourceOperationDeserializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    var call = call
    val errorDetails: AwsErrorDetails

    // The payload is re-attached to a copy of the call so the exception deserializers and
    // setAseErrorMetadata can read the body from the response.
    call = call.copy(response = call.response.withPayload(payload))
    errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, call.response, null)
        throw err
    }

    // The code is matched as an exact string. For example, "ResourceNotFoundException" selects its
    // own deserializer, while any unlisted code falls to else.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, call, payload)
            setAseErrorMetadata(err, call.response, errorDetails)
            throw err
        }
        "InternalException" -> {
            val err = InternalExceptionDeserializer().deserialize(context, call, payload)
            setAseErrorMetadata(err, call.response, errorDetails)
            throw err
        }
        "ManagedRuleException" -> {
            val err = ManagedRuleExceptionDeserializer().deserialize(context, call, payload)
            setAseErrorMetadata(err, call.response, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)
            setAseErrorMetadata(err, call.response, errorDetails)
            throw err
        }
        else -> {
            val err = EventBridgeException(errorDetails.message)
            setAseErrorMetadata(err, call.response, errorDetails)
            throw(err)
        }
    }
}
