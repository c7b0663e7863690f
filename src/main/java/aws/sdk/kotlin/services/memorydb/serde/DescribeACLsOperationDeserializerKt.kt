/*
 * Turns a DescribeACLs HTTP response body into either the fields of a DescribeAclsResponse builder
 * or a thrown exception, decoding CBOR against the descriptors declared here.
 * throwDescribeAclsError handles failure bodies: it reads the rpcv2Cbor error code, picks an
 * exception for that code and attaches response metadata before throwing.
 * deserializeDescribeACLsOperationBody handles success bodies by walking the response struct and
 * filling acls and nextToken on the caller's builder.
 */
@file:JvmName("DescribeACLsOperationDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Acl
import aws.sdk.kotlin.services.memorydb.model.DescribeAclsResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ACLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ACLs"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * Registers the two response keys that the decoding loop below matches. Any other key in the
 * response map reaches the skipValue branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeAclsResponse"))
    field(ACLS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwDescribeAclsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val responseWithBody = call.response.withPayload(payload)
    val callWithBody = call.copy(response = responseWithBody)
    // If the body cannot be read as an rpcv2Cbor error, the caller gets a generic
    // MemoryDbException that wraps the parse failure. It carries metadata from the response but no
    // error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(callWithBody.response, null)
        throw err
    }

    // Known codes get their own exception type. Any other code becomes a plain MemoryDbException
    // that carries the server's message.
    val err = when (errorDetails.code) {
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    err.setAseErrorMetadata(responseWithBody, errorDetails)
    throw err
}

internal fun deserializeDescribeACLsOperationBody(
    builder: DescribeAclsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ACLS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Acl>()
                    deserializer.deserializeList(ACLS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected rather than skipped, so a single
                            // null in ACLs fails the whole response.
                            if (!nextHasValue())
                                throw DeserializationException("Invalid server response, missing required field from 'ACLs'.")
                            val el0 = deserializeAclDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // The list is assigned as a whole, so if the ACLs key appears twice, the later
                    // occurrence replaces the earlier one.
                    builder.acls = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break // found end of the struct
                else -> skipValue() // ignore values
            }
        }
    }
}
