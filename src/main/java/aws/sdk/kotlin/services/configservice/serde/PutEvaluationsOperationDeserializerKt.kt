/*
 * Turns a PutEvaluations HTTP reply into either a PutEvaluationsResponse or a thrown exception.
 * Error replies go to throwPutEvaluationsError, which decodes the rpcv2Cbor error envelope, picks
 * a typed exception by its error code and attaches error metadata before throwing. Success bodies
 * go to deserializePutEvaluationsOperationBody, which walks the CBOR map using the module-level
 * descriptors declared at the top.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsResponse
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

/**
 * FailedEvaluations is the only body key this file recognizes; it is read as a list, and every
 * other key is skipped.
 */
private val FAILEDEVALUATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedEvaluations"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEvaluationsResponse"))
    field(FAILEDEVALUATIONS_DESCRIPTOR)
    
}
/**
 * The Nothing return type means every path through this function ends in a throw.
 */
internal fun throwPutEvaluationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is put back on a copied response so that each
    // exception deserializer below can read the body again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error envelope itself cannot be decoded, a ConfigException wraps the cause and
    // carries response metadata with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val errorDeserializationException = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        errorDeserializationException.setAseErrorMetadata(wrappedCall.response, null)
        throw errorDeserializationException
    }

    // A null code or an unlisted code both fall through to a plain ConfigException with the
    // decoded message; a code of "NoSuchConfigRuleException" yields that typed exception instead.
    val ex = errorDetails.code?.let { exceptionName ->
        when (exceptionName) {
            "InvalidResultTokenException" -> InvalidResultTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> null
        }
    } ?: ConfigException(errorDetails.message) // generic fallback when the type is missing or we got an unexpected exception
    // Metadata is set the same way on typed and fallback exceptions, combining the response with
    // the decoded error details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
/**
 * Fills the builder in place, so a FailedEvaluations key absent from the payload leaves
 * failedEvaluations unassigned.
 */
internal fun deserializePutEvaluationsOperationBody(builder: PutEvaluationsResponse.Builder, payload: ByteArray) {
    val cborDeserializer = CborDeserializer(payload)

    cborDeserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; the loop ends only when findNextFieldIndex returns null
        // at the end of the map.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDEVALUATIONS_DESCRIPTOR.index -> builder.failedEvaluations = cborDeserializer.deserializeList(FAILEDEVALUATIONS_DESCRIPTOR) {
                    val evaluations = mutableListOf<Evaluation>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with a DeserializationException
                        // instead of adding null to the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FailedEvaluations'.")
                        evaluations.add(deserializeEvaluationDocument(cborDeserializer))
                    }
                    // An empty CBOR list yields an empty list rather than null.
                    evaluations
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
