/*
 * Turns the HTTP result of a DescribeUsers call into a DescribeUsersResponse, or throws. A
 * non-success status goes to throwDescribeUsersError. That function decodes the rpcv2Cbor error
 * body, maps known codes to their modeled exceptions and attaches error metadata. A success status
 * reads the CBOR body field by field into a builder. Each user in the body is decoded by
 * deserializeUserDocument from the same CborDeserializer. The field descriptors below serve both
 * as entries of OBJ_DESCRIPTOR and as the branch keys in the read loop.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.User
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * findNextFieldIndex returns the index of the descriptor whose CBOR name matches the next key, so
 * these names must match the wire keys exactly.
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Users"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeUsersResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(USERS_DESCRIPTOR)
}

/**
 * Returns Nothing because every path throws. The response is rebuilt with the payload attached,
 * and the call is copied with it, so modeled exception deserializers and the metadata see the body
 * bytes.
 */
private fun throwDescribeUsersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body cannot be decoded, a generic MemoryDbException wraps the cause and gets
    // metadata with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map known error codes to their modeled exceptions
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // For example, the code "UserNotFoundFault" yields a UserNotFoundFault carrying the parsed
    // details. An unknown code yields a plain MemoryDbException holding only the message.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Keys may arrive in any order. Unknown keys are skipped. The loop ends when findNextFieldIndex
 * returns null because no fields remain.
 */
private fun deserializeDescribeUsersOperationBody(builder: DescribeUsersResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Every list entry must hold a value: a null element such as [user, null] fails
                // the whole response with DeserializationException instead of being dropped.
                USERS_DESCRIPTOR.index -> builder.users =
                    deserializer.deserializeList(USERS_DESCRIPTOR) {
                        val users = mutableListOf<User>()
                        while (hasNextElement()) {
                            val user = if (nextHasValue()) {
                                deserializeUserDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Users'.")
                            }
                            users.add(user)
                        }
                        users
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeUsersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUsersResponse {
        // throwDescribeUsersError never returns, so error responses never reach the builder.
        if (!call.response.status.isSuccess()) throwDescribeUsersError(context, call, payload)
        val builder = DescribeUsersResponse.Builder()
        // A null payload is not an error here; the builder is built with no fields set.
        if (payload != null) deserializeDescribeUsersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
