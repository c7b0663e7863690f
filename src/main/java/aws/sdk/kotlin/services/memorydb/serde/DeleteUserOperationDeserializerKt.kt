/*
 * Decodes DeleteUser responses in the RPC v2 CBOR protocol. For failures, throwDeleteUserError
 * reads the error code from the payload. It maps the three known codes to their own exception
 * deserializers and sends every other code to a generic MemoryDbException, attaching response
 * metadata to each exception. For success, deserializeDeleteUserOperationBody reads the top-level
 * map, fills builder.user and skips unknown keys.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteUserResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("User"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteUserResponse"))
    field(USER_DESCRIPTOR)
}

internal fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the payload-bearing response, so the per-error deserializers can
    // read the body again.
    val updatedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        // An unreadable error body still surfaces as a MemoryDbException, with the parse failure
        // as its cause and no error details.
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", e).apply {
            setAseErrorMetadata(this, updatedCall.response, null)
        }
    }
    // Codes are matched exactly, and an unrecognised code falls through to the generic exception
    // carrying the server's message.
    when (errorDetails.code) {
        "UserNotFoundFault" -> throw UserNotFoundFaultDeserializer().deserialize(context, updatedCall, payload).apply {
            setAseErrorMetadata(this, response, errorDetails)
        }
        "InvalidUserStateFault" -> throw InvalidUserStateFaultDeserializer().deserialize(context, updatedCall, payload).apply {
            setAseErrorMetadata(this, response, errorDetails)
        }
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, updatedCall, payload).apply {
            setAseErrorMetadata(this, response, errorDetails)
        }
        else -> throw MemoryDbException(errorDetails.message).apply {
            setAseErrorMetadata(this, response, errorDetails)
        }
    }
}

internal fun deserializeDeleteUserOperationBody(builder: DeleteUserResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the map. Any key not
        // in OBJ_DESCRIPTOR is skipped, so extra fields do not break decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                USER_DESCRIPTOR.index -> builder.user = deserializeUserDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
