/*
 * Turns the CBOR payload of a DescribeEventsDetectionJob reply into either a thrown exception or
 * fields on the response builder. The error path pairs the HTTP response with the already-read
 * payload and parses the RPCv2 CBOR error envelope. It then picks a per-code exception
 * deserializer, or falls back to a generic ComprehendException. The success path walks the
 * top-level CBOR map using the descriptors declared here, filling only the job-properties member.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeEventsDetectionJobResponse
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
 * The index this field receives when registered in OBJ_DESCRIPTOR is the value the body loop
 * compares findNextFieldIndex against.
 */
private val EVENTSDETECTIONJOBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EventsDetectionJobProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEventsDetectionJobResponse"))
    field(EVENTSDETECTIONJOBPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribeEventsDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the response is rebuilt around them and copied into
    // the call handed to each per-code deserializer.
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

    // A null code, or a code matching no branch such as "ThrottlingException", drops through to
    // the generic exception below.
    errDetails.code?.let {
        when(it) {
            "InternalServerException" -> {
                val deser = InternalServerExceptionDeserializer()
                // The result is cast to ComprehendException so the shared response and parsed
                // error metadata can be attached before throwing.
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
            "JobNotFoundException" -> {
                val deser = JobNotFoundExceptionDeserializer()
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

internal fun deserializeDescribeEventsDetectionJobOperationBody(builder: DescribeEventsDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the map is exhausted, ending the loop, and any key
        // not in OBJ_DESCRIPTOR is consumed by skipValue so unknown members do not derail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTSDETECTIONJOBPROPERTIES_DESCRIPTOR.index -> builder.eventsDetectionJobProperties = deserializeEventsDetectionJobPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
