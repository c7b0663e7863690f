/*
 * Turns an UntagResources HTTP response into either an UntagResourcesResponse or a thrown
 * ResourceGroupsTaggingException under the rpcv2 CBOR protocol. The deserializer class checks the
 * status first. A non-success status goes to throwUntagResourcesError, which parses the error
 * details and picks a typed exception by code. A success status fills a builder from the CBOR
 * body, when there is one, through deserializeUntagResourcesOperationBody. The descriptors below
 * link the CBOR name "FailedResourcesMap" to the field index that the body loop matches.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.FailureInfo
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.UntagResourcesResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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
    trait(CborSerialName("UntagResourcesResponse"))
    field(FAILEDRESOURCESMAP_DESCRIPTOR)
}

internal fun throwUntagResourcesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the response with the payload attached, and the per-code
    // deserializers receive that copy.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the body cannot be parsed as a CBOR error, a generic exception is thrown with metadata
    // taken from the response alone, since there are no error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ResourceGroupsTaggingException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Any code not listed falls back to the base exception with the server's message, so an
    // unknown code still surfaces as ResourceGroupsTaggingException.
    val exception: ResourceGroupsTaggingException = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ResourceGroupsTaggingException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeUntagResourcesOperationBody(
    builder: UntagResourcesResponse.Builder,
    payload: ByteArray,
) {
    val cbor = CborDeserializer(payload)
    cbor.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the struct; any
        // field other than FailedResourcesMap is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDRESOURCESMAP_DESCRIPTOR.index -> builder.failedResourcesMap =
                    cbor.deserializeMap(FAILEDRESOURCESMAP_DESCRIPTOR) {
                        // If a key appears twice, the later entry overwrites the earlier one in
                        // this map.
                        val map0 = mutableMapOf<String, FailureInfo>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // every map entry must carry a value
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'FailedResourcesMap'.")
                            }
                            map0[k0] = deserializeFailureInfoDocument(cbor)
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class UntagResourcesOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourcesResponse {
        // throwUntagResourcesError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwUntagResourcesError(context, call, payload)
        val builder = UntagResourcesResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors still runs before build.
        if (payload != null) {
            deserializeUntagResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
