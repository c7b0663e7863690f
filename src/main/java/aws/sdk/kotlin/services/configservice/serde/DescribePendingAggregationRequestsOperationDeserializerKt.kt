/*
 * Turns a DescribePendingAggregationRequests reply encoded as CBOR into either a thrown exception
 * or a filled response builder. Error replies go through
 * throwDescribePendingAggregationRequestsError, which reads the error code and picks a matching
 * exception. Successful bodies go through
 * deserializeDescribePendingAggregationRequestsOperationBody, which walks the top-level map using
 * the field descriptors declared below. Those descriptors are shared by both parts of the file,
 * and their indices are what the field loop compares against.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribePendingAggregationRequestsResponse
import aws.sdk.kotlin.services.configservice.model.PendingAggregationRequest
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val PENDINGAGGREGATIONREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PendingAggregationRequests"))
/**
 * Both fields must be registered here, because findNextFieldIndex only reports indices for fields
 * named in this object descriptor; any other key falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribePendingAggregationRequestsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PENDINGAGGREGATIONREQUESTS_DESCRIPTOR)
}

/**
 * Never returns: every path ends in a throw, either a parse-failure ConfigException or the
 * exception chosen from the error code.
 */
internal fun throwDescribePendingAggregationRequestsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read, so the exception deserializers and
    // the error metadata work on the same payload.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Three codes map to modeled exceptions; any other code, such as one the client does not know,
    // becomes a plain ConfigException carrying the server message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribePendingAggregationRequestsOperationBody(builder: DescribePendingAggregationRequestsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Fields may arrive in any order, and the loop ends only when findNextFieldIndex returns null
    // at the end of the map.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
                loop@while (true) {
                        when (findNextFieldIndex()) {
                            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                            PENDINGAGGREGATIONREQUESTS_DESCRIPTOR.index -> builder.pendingAggregationRequests = deserializer.deserializeList(PENDINGAGGREGATIONREQUESTS_DESCRIPTOR) {
                                val col0 = mutableListOf<PendingAggregationRequest>()
                                loop@while (hasNextElement()) {
                    // A null element is rejected rather than stored, so the built list never holds
                    // nulls and one bad element fails the whole response.
                    if (nextHasValue()) {
                        col0.add(deserializePendingAggregationRequestDocument(deserializer))
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'PendingAggregationRequests'.")
                    }
                }
                                col0
                            }
                        null -> break@loop
                        else -> skipValue()
                        }
                    }
            }
}
