/*
 * Turns the CBOR-encoded body of a GetTagKeys reply into either a filled GetTagKeysResponse
 * builder or a thrown ResourceGroupsTaggingException. The descriptors declared at the top are
 * shared by both paths: they give the CBOR key names that the struct reader matches against. For
 * an error reply, throwGetTagKeysError first reads the rpcv2Cbor error code, then hands the whole
 * call to a per-code deserializer. For a success reply, deserializeGetTagKeysOperationBody walks
 * the CBOR map field by field into the builder.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagKeysResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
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

private val PAGINATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PaginationToken"))
private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagKeys"))
/**
 * Registering both field descriptors lets findNextFieldIndex report their indices when a key
 * matches.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetTagKeysResponse"))
    field(PAGINATIONTOKEN_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}

/**
 * Declared as Nothing, so every path throws.
 */
internal fun throwGetTagKeysError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copy carries the payload-backed response, so the per-code deserializers can read the
    // body again.
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body is not a readable rpcv2Cbor error, no error code is known, so null is
        // passed as the error details.
        throw ResourceGroupsTaggingException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, callWithBody.response, null) }
    }

    // Each known code throws its own subtype. Any other code falls through to the generic
    // exception below.
    when (errorDetails.code) {
        "InternalServiceException" -> throw (InternalServiceExceptionDeserializer().deserialize(context, callWithBody, payload) as ResourceGroupsTaggingException).also { setAseErrorMetadata(it, response, errorDetails) }
        "ThrottledException" -> throw (ThrottledExceptionDeserializer().deserialize(context, callWithBody, payload) as ResourceGroupsTaggingException).also { setAseErrorMetadata(it, response, errorDetails) }
        "InvalidParameterException" -> throw (InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload) as ResourceGroupsTaggingException).also { setAseErrorMetadata(it, response, errorDetails) }
        "PaginationTokenExpiredException" -> throw (PaginationTokenExpiredExceptionDeserializer().deserialize(context, callWithBody, payload) as ResourceGroupsTaggingException).also { setAseErrorMetadata(it, response, errorDetails) }
        else -> {}
    }
    // An unrecognised code, for example a new service error, still surfaces with the message and
    // metadata that were parsed.
    throw ResourceGroupsTaggingException(errorDetails.message).also { setAseErrorMetadata(it, response, errorDetails) }
}

internal fun deserializeGetTagKeysOperationBody(builder: GetTagKeysResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index marks the end of the map, which ends the loop. Unknown keys are
            // skipped, so extra fields in a reply do not fail the read.
            when (findNextFieldIndex()) {
                PAGINATIONTOKEN_DESCRIPTOR.index -> builder.paginationToken = deserializeString()
                TAGKEYS_DESCRIPTOR.index -> builder.tagKeys = deserializer.deserializeList(TAGKEYS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null list entry is rejected instead of being stored.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TagKeys'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
