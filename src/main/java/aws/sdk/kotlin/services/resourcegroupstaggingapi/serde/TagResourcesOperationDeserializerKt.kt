/*
 * Decodes TagResources results that arrive as CBOR. On the error path, throwTagResourcesError
 * parses the RPCv2 CBOR error envelope and dispatches on its code to a per-error deserializer. It
 * attaches response and error metadata to the exception before throwing it. On the success path,
 * deserializeTagResourcesOperationBody walks the struct's fields by descriptor index and fills the
 * builder's failed-resources map.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.FailureInfo
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagResourcesResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FAILEDRESOURCESMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("FailedResourcesMap"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagResourcesResponse"))
    field(FAILEDRESOURCESMAP_DESCRIPTOR)
}

internal fun throwTagResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the call with the payload attached to its response, so the metadata setter and each
    // error deserializer receive the body along with the call.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val serdeEx = ResourceGroupsTaggingException("Failed to parse response as 'rpcv2Cbor' error", ex)
        serdeEx.setAseErrorMetadata(payloadCall.response, null)
        throw serdeEx
    }
    val errorCode = errorDetails.code
    when (errorCode) {
        "InternalServiceException" -> {
            val ex = InternalServiceExceptionDeserializer().deserialize(context, payloadCall, payload)
            ex.setAseErrorMetadata(payloadCall.response, errorDetails)
            throw ex
        }
        "ThrottledException" -> {
            val ex = ThrottledExceptionDeserializer().deserialize(context, payloadCall, payload)
            ex.setAseErrorMetadata(payloadCall.response, errorDetails)
            throw ex
        }
        "InvalidParameterException" -> {
            val ex = InvalidParameterExceptionDeserializer().deserialize(context, payloadCall, payload)
            ex.setAseErrorMetadata(payloadCall.response, errorDetails)
            throw ex
        }
        else -> {
            val ex = ResourceGroupsTaggingException(errorDetails.message)
            ex.setAseErrorMetadata(payloadCall.response, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeTagResourcesOperationBody(builder: TagResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the struct. Indices
        // that match no known descriptor are skipped, so extra fields in the response do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDRESOURCESMAP_DESCRIPTOR.index -> builder.failedResourcesMap = deserializer.deserializeMap(FAILEDRESOURCESMAP_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, FailureInfo>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // An entry whose value is null is rejected rather than stored, because the
                        // map's value type is non-null.
                        val value0 = if (nextHasValue()) deserializeFailureInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'FailedResourcesMap'.")
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
