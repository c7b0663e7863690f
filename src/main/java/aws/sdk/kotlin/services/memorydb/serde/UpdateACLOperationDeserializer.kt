/*
 * Turns the HTTP result of the MemoryDB UpdateACL call into an UpdateAclResponse or a thrown
 * exception. deserialize checks the status first and sends any non-success response to
 * throwUpdateAclError. That function parses the rpcv2 CBOR error body, picks a deserializer by
 * error code and attaches error metadata before throwing. On success, the CBOR body is read field
 * by field against OBJ_DESCRIPTOR to fill the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.UpdateAclResponse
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

internal class UpdateACLOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAclResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAclResponse {
        // throwUpdateAclError returns Nothing, so the builder code below is reached only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwUpdateAclError(context, call, payload)
        }

        val builder = UpdateAclResponse.Builder()

        // A null payload leaves every builder field unset, and the response is still built.
        if (payload != null) {
            deserializeUpdateACLOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * findNextFieldIndex returns this descriptor's index when the CBOR key "ACL" is read, which routes
 * that value to the ACL document deserializer.
 */
private val ACL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ACL"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateAclResponse"))
    field(ACL_DESCRIPTOR)
}

internal fun throwUpdateAclError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response, and the shadowing copy of call carries it, so the
    // per-code deserializers and the metadata below see the body bytes.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(call.response, null)
        }
    }
    // The code string picks the exception type: "UserNotFoundFault" goes to
    // UserNotFoundFaultDeserializer, while an unlisted code yields a plain MemoryDbException
    // carrying only the parsed message.
    val parsedException = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, call, payload) as MemoryDbException
        "DuplicateUserNameFault" -> DuplicateUserNameFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "DefaultUserRequired" -> DefaultUserRequiredDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "InvalidACLStateFault" -> InvalidAclStateFaultDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
            .deserialize(context, call, payload) as MemoryDbException
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, call, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }

    parsedException.setAseErrorMetadata(response, errorDetails)
    throw parsedException
}

private fun deserializeUpdateACLOperationBody(builder: UpdateAclResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the struct; keys it does
        // not know are skipped, so extra fields in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACL_DESCRIPTOR.index -> builder.acl = deserializeAclDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
