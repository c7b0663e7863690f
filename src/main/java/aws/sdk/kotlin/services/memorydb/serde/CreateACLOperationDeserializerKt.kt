/*
 * Decodes CreateACL success bodies and error responses for the rpcv2Cbor protocol.
 * throwCreateAclError parses the error envelope, maps its code to a modeled exception, attaches
 * error metadata and throws it. deserializeCreateACLOperationBody reads the success struct field
 * by field, stores the ACL struct in the builder and skips any other field.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateAclResponse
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

private val ACL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ACL"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateAclResponse"))
    field(ACL_DESCRIPTOR)
}

internal fun throwCreateAclError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // errCall is the call copied with a response rebuilt around the already-read payload, so each
    // per-code deserializer below can read the body bytes.
    val errCall = call.copy(response = response)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
        // thrown, with metadata but no parsed details.
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errCall.response, null)
        }
    }

    // The match is on the exact code string. For example, "UserNotFoundFault" selects
    // UserNotFoundFaultDeserializer, while an unlisted code yields a plain MemoryDbException
    // carrying the server's message.
    val ex = when (details.code) {
        "ACLQuotaExceededFault" -> AclQuotaExceededFaultDeserializer().deserialize(context, errCall, payload)
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, errCall, payload)
        "DuplicateUserNameFault" -> DuplicateUserNameFaultDeserializer().deserialize(context, errCall, payload)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, errCall, payload)
        "ACLAlreadyExistsFault" -> AclAlreadyExistsFaultDeserializer().deserialize(context, errCall, payload)
        "DefaultUserRequired" -> DefaultUserRequiredDeserializer().deserialize(context, errCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errCall, payload)
        else -> MemoryDbException(details.message)
    }

    setAseErrorMetadata(ex, response, details)
    throw ex
}

internal fun deserializeCreateACLOperationBody(builder: CreateAclResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).apply {
        deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop ends when findNextFieldIndex returns null at the end of the struct. Unknown
            // fields are skipped, so extra keys from the server do not break parsing.
            while (true) {
                when (findNextFieldIndex()) {
                    ACL_DESCRIPTOR.index -> builder.acl = deserializeAclDocument(this@apply)
                    null -> break
                    else -> skipValue()
                }
            }
        }
    }
}
