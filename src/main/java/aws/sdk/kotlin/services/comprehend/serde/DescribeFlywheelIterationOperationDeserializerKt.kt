/*
 * Turns the CBOR payload of a DescribeFlywheelIteration reply into either a thrown exception or
 * fields on the response builder. Errors are parsed as an RPCv2 CBOR envelope and dispatched by
 * code to a specific exception deserializer, with a generic ComprehendException as the fallback.
 * Successful bodies are read as one top-level map in which only the iteration-properties member is
 * kept.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeFlywheelIterationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The body loop matches on this field's index, which it receives when registered in OBJ_DESCRIPTOR
 * below.
 */
private val FLYWHEELITERATIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FlywheelIterationProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeFlywheelIterationResponse"))
    field(FLYWHEELITERATIONPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribeFlywheelIterationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the response is rebuilt around them, and that copy
    // is what every exception deserializer and metadata call sees.
    val serviceBaseErr = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = serviceBaseErr)

    // Malformed CBOR becomes a ComprehendException carrying the parse failure as cause and
    // response metadata, but with null error details since none could be parsed.
    val errDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // an error payload that cannot be parsed is wrapped in a generic service exception
        val wrapped = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
        wrapped.setAseErrorMetadata(callWithPayload.response, null)
        throw wrapped
    }

    // A null code skips the dispatch entirely, and an unlisted code hits the empty else branch, so
    // both end at the generic exception.
    errDetails.code?.let {
        when(it) {
            "InternalServerException" -> {
                val deser = InternalServerExceptionDeserializer()
                val err = deser.deserialize(context, callWithPayload, payload) as ComprehendException
                err.setAseErrorMetadata(serviceBaseErr, errDetails)
                throw err
            }
            "InvalidRequestException" -> {
                val deser = InvalidRequestExceptionDeserializer()
                val err = deser.deserialize(context, callWithPayload, payload) as ComprehendException
                err.setAseErrorMetadata(serviceBaseErr, errDetails)
                throw err
            }
            "TooManyRequestsException" -> {
                val deser = TooManyRequestsExceptionDeserializer()
                val err = deser.deserialize(context, callWithPayload, payload) as ComprehendException
                err.setAseErrorMetadata(serviceBaseErr, errDetails)
                throw err
            }
            "ResourceNotFoundException" -> {
                // This operation maps ResourceNotFoundException where the events-detection variant
                // maps JobNotFoundException; the other three codes are shared.
                val deser = ResourceNotFoundExceptionDeserializer()
                // The result is cast to ComprehendException so the shared response and parsed
                // error metadata can be attached before throwing.
                val err = deser.deserialize(context, callWithPayload, payload) as ComprehendException
                err.setAseErrorMetadata(serviceBaseErr, errDetails)
                throw err
            }
            else -> {}
        }
    }

    // fall back to generic service exception
    val exception = ComprehendException(errDetails.message)
    exception.setAseErrorMetadata(serviceBaseErr, errDetails)
    throw exception
}

internal fun deserializeDescribeFlywheelIterationOperationBody(builder: DescribeFlywheelIterationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null when the map ends, breaking the loop, while any
        // unrecognised key is consumed by skipValue so extra members are tolerated.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FLYWHEELITERATIONPROPERTIES_DESCRIPTOR.index -> builder.flywheelIterationProperties = deserializeFlywheelIterationPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
