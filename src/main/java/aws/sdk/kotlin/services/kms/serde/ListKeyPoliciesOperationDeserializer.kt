/*
 * Turns a ListKeyPolicies HTTP call into a response. Any non-success status goes to the error path
 * instead of being parsed. On success, the body is decoded into a builder only when a payload
 * exists. correctErrors runs before build on every success path, including when no payload
 * arrived.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/*
 * Turns the HTTP response of a ListKeyPolicies call into a ListKeyPoliciesResponse or a thrown
 * exception. The deserializer checks the status first: a non-success status goes to
 * throwListKeyPoliciesError, which parses the rpcv2Cbor error body and throws the exception
 * matching its code. A success status has its CBOR body read into a builder, field by field,
 * through the descriptors declared below. The same descriptor objects are registered in
 * OBJ_DESCRIPTOR and compared against findNextFieldIndex in the read loop, so they must stay
 * shared.
 */
class ListKeyPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListKeyPoliciesResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKeyPoliciesResponse {
        // throwListKeyPoliciesError returns Nothing, so on a failed status control never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) {
            throwListKeyPoliciesError(context, call, payload)
        }

        val builder = ListKeyPoliciesResponse.Builder()
        // A null payload skips body parsing and leaves every field unset; the builder is still
        // corrected and built, so the result is an empty response rather than an error.
        if (payload != null) {
            deserializeListKeyPoliciesOperationBody(builder, payload)
        }

        // This runs after parsing and before build, so it acts on the fields exactly as the
        // payload left them.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListKeyPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorDetails: ErrorDetails
    // The response is wrapped with the payload bytes, and newCall carries it so each per-code
    // exception deserializer can read the body again.
    val httpResp = call.response.withPayload(payload)
    val newCall = call.copy(response = httpResp)

    try {
        val deserializer = RpcV2CborErrorDeserializer
        errorDetails = deserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, newCall.response, null)
        throw err
    }

    // Map the modeled error code to its exception; unknown codes become a generic KmsException
    val errExt = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, newCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, newCall, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, newCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, newCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, newCall, payload)
        else -> KmsException(errorDetails.message)
    }

    // Both modeled and unknown codes get the response and the parsed error details attached before
    // the throw.
    setAseErrorMetadata(errExt, httpResp, errorDetails)
    throw errExt
}

/**
 * Descriptors are keyed by the CBOR map key names; keys not registered here fall to skipValue in
 * the read loop.
 */
private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))

private val POLICYNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PolicyNames"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListKeyPoliciesResponse"))
    field(NEXTMARKER_DESCRIPTOR)
    field(POLICYNAMES_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

private fun deserializeListKeyPoliciesOperationBody(builder: ListKeyPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Entries are read until findNextFieldIndex returns null at the end of the map; unknown
        // keys are skipped so extra response fields do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                // The decoded list replaces builder.policyNames whole, so if the key appeared
                // twice the later list would win.
                POLICYNAMES_DESCRIPTOR.index -> builder.policyNames = deserializer.deserializeList(POLICYNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped: for PolicyNames ["a",
                        // null] the second element throws DeserializationException and no response
                        // is built.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'PolicyNames'.")
                        col0.add(el0)
                    }
                    col0
                }
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
