/*
 * Turns the HTTP result of PutAggregationAuthorization into a response model or a thrown
 * exception. deserialize checks the status first. A failed status goes to
 * throwPutAggregationAuthorizationError, which parses the rpcv2Cbor error envelope, picks an
 * exception by error code and attaches error metadata. On success the optional CBOR body is read
 * into the builder, and the nested AggregationAuthorization struct is handed to its own document
 * reader.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

class PutAggregationAuthorizationOperationDeserializer : HttpDeserializer.NonStreaming<PutAggregationAuthorizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAggregationAuthorizationResponse {
        // throwPutAggregationAuthorizationError returns Nothing, so a failed status never reaches
        // the builder code below.
        if (!call.response.status.isSuccess()) throwPutAggregationAuthorizationError(context, call, payload)
        val builder = PutAggregationAuthorizationResponse.Builder()
        // A null payload gives a response with no aggregationAuthorization set rather than an
        // error.
        if (payload != null) { deserializePutAggregationAuthorizationOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

private val AGGREGATIONAUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AggregationAuthorization"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutAggregationAuthorizationResponse"))
    field(AGGREGATIONAUTHORIZATION_DESCRIPTOR)
}

internal fun throwPutAggregationAuthorizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and the call is copied with it, so the per-code
    // exception reader and the metadata see the body bytes. From here on the local call shadows
    // the parameter.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic ConfigException wraps the
        // cause. Its metadata comes from the response alone, with null error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }
    // Only the code "InvalidParameterValueException" maps to a specific type. Any other code,
    // including one this client does not know, becomes a ConfigException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, call, payload)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializePutAggregationAuthorizationOperationBody(builder: PutAggregationAuthorizationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader uses the same deserializer, so it consumes exactly the
                // AggregationAuthorization map before this loop looks for the next field.
                AGGREGATIONAUTHORIZATION_DESCRIPTOR.index -> builder.aggregationAuthorization = deserializeAggregationAuthorizationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
