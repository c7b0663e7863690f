/*
 * Reads the parts of a CreateUser reply: throwCreateUserError maps a failed reply to its modeled
 * exception, and deserializeCreateUserOperationBody fills the response from a successful one.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateUserResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

/**
 * Always throws. It maps the reply's error code to a fault built by the matching deserializer, or
 * to a plain MemoryDbException for an unknown code.
 */
internal fun throwCreateUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already read payload is put on a copy of the response, and wrappedCall carries it, so
    // the fault deserializers and the error metadata all read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown MemoryDbException keeps the parse failure as
    // its cause, and its metadata is set with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Six codes are matched by exact string. For example, "UserAlreadyExistsFault" yields
    // UserAlreadyExistsFaultDeserializer's result, and any other code becomes a MemoryDbException
    // built from the parsed message.
    val ex = when (errorDetails.code) {
        "DuplicateUserNameFault" -> DuplicateUserNameFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall, payload)
        "UserAlreadyExistsFault" -> UserAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UserQuotaExceededFault" -> UserQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }
    // Sets metadata from the response and the parsed details on the chosen exception before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * User is the one key recognised in a successful reply body, read as a nested struct.
 */
private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("User"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateUserResponse"))
    field(USER_DESCRIPTOR)
}

/**
 * Fills only builder.user from the payload. Other keys are skipped, and the loop ends when
 * findNextFieldIndex returns null.
 */
internal fun deserializeCreateUserOperationBody(builder: CreateUserResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeUserDocument reads the nested struct from this same deserializer
                // before the loop asks for the next key.
                USER_DESCRIPTOR.index -> builder.user = deserializeUserDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
