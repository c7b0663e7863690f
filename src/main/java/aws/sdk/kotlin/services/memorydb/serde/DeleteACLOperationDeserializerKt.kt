/*
 * Turns a DeleteACL response into either a thrown MemoryDbException or fields on a
 * DeleteAclResponse builder. For an error response, throwDeleteAclError parses the CBOR error
 * envelope, picks an exception by its code and throws it. For a success response,
 * deserializeDeleteACLOperationBody reads the CBOR map described by OBJ_DESCRIPTOR and fills only
 * acl. Both start from the raw payload bytes.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteAclResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * ACL is read as a nested struct, and its index is matched against findNextFieldIndex in the body
 * loop.
 */
private val ACL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ACL"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteAclResponse"))
        field(ACL_DESCRIPTOR)
    }

internal fun throwDeleteAclError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copying the call leaves the caller's call unchanged and gives the nested deserializers and
    // the metadata a response whose body is these payload bytes.
    val builtCall = call.copy(response = call.response.withPayload(payload))
    // If the envelope itself cannot be parsed, a generic MemoryDbException with the parse failure
    // as its cause is thrown at once, and its metadata has no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex2 = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex2, builtCall.response, null)
        throw ex2
    }

    // The error code picks the exception: "ACLNotFoundFault" goes to AclNotFoundFaultDeserializer,
    // while an unlisted code such as "Foo" becomes a plain MemoryDbException that carries the
    // envelope's message.
    val wrappedEx: MemoryDbException = when (errorDetails.code) {
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        "InvalidACLStateFault" -> InvalidAclStateFaultDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and fallback exceptions get the
    // same response and error details.
    setAseErrorMetadata(wrappedEx, builtCall.response, errorDetails)

    throw wrappedEx
}

internal fun deserializeDeleteACLOperationBody(builder: DeleteAclResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map. Keys other than ACL are passed
        // over with skipValue so they do not stop the loop, and a missing ACL leaves builder.acl
        // unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACL_DESCRIPTOR.index -> builder.acl = deserializeAclDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
