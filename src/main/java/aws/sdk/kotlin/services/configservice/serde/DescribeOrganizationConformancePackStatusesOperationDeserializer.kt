/*
 * Turns the HTTP result of DescribeOrganizationConformancePackStatuses into a response object. A
 * failure status goes to the error thrower, which always throws and never returns. A success
 * builds the response from an optional CBOR body and finalizes it with correctErrors.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DescribeOrganizationConformancePackStatusesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationConformancePackStatusesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationConformancePackStatusesResponse {
        if (!call.response.status.isSuccess()) throwDescribeOrganizationConformancePackStatusesError(context, call, payload)
        val builder = DescribeOrganizationConformancePackStatusesResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeDescribeOrganizationConformancePackStatusesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP reply of the DescribeOrganizationConformancePackStatuses call into either a
 * response object or a thrown ConfigException. deserialize checks the status first. A failing
 * status goes to the error routine, which parses the rpcv2 CBOR error, picks a per-code exception
 * deserializer and attaches error metadata before throwing. A successful status has its CBOR body
 * read field by field into a builder, using the descriptors declared here, and the builder is then
 * corrected and built.
 */
/**
 * The body reader compares findNextFieldIndex() with each descriptor's index, so every descriptor
 * it matches must be registered in OBJ_DESCRIPTOR below.
 */
private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val ORGANIZATIONCONFORMANCEPACKSTATUSES_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConformancePackStatuses"))

/**
 * The CBOR names given here must equal the keys the service sends, or those fields fall into the
 * skip branch and stay unset.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeOrganizationConformancePackStatusesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKSTATUSES_DESCRIPTOR)
}

private fun throwDescribeOrganizationConformancePackStatusesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is bound back onto the response, and a copy of the call carries it, so the
    // per-code deserializers and the metadata helper can read the body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // If the bytes cannot be parsed as an rpcv2 CBOR error, a generic ConfigException wrapping the
    // parse failure is thrown, with response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, callWithBody.response, null)
        throw e
    }
    val errorCode = errorDetails.code
    // A null code, or a code not matched below, falls through to a generic ConfigException built
    // from the parsed message.
    if (errorCode != null) {
        when (errorCode) {
            "InvalidLimitException" -> {
                val deserializer = InvalidLimitExceptionDeserializer()
                val ex = deserializer.deserialize(context, callWithBody, payload) as ConfigException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "OrganizationAccessDeniedException" -> {
                val deserializer = OrganizationAccessDeniedExceptionDeserializer()
                val ex = deserializer.deserialize(context, callWithBody, payload) as ConfigException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "NoSuchOrganizationConformancePackException" -> {
                val deserializer = NoSuchOrganizationConformancePackExceptionDeserializer()
                val ex = deserializer.deserialize(context, callWithBody, payload) as ConfigException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "InvalidNextTokenException" -> {
                val deserializer = InvalidNextTokenExceptionDeserializer()
                val ex = deserializer.deserialize(context, callWithBody, payload) as ConfigException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
        }
    }

    // This is reached only when no branch threw, so unknown codes still surface as
    // ConfigException.
    val e = ConfigException(errorDetails.message)
    setAseErrorMetadata(e, response, errorDetails)
    throw e
}

private fun deserializeDescribeOrganizationConformancePackStatusesOperationBody(builder: DescribeOrganizationConformancePackStatusesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Fields may arrive in any order. The loop ends when findNextFieldIndex returns null, and
    // unknown keys are skipped with skipValue so that extra fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // If this key appears more than once, the last list read replaces the earlier one.
                ORGANIZATIONCONFORMANCEPACKSTATUSES_DESCRIPTOR.index -> builder.organizationConformancePackStatuses =
                    deserializer.deserializeList(ORGANIZATIONCONFORMANCEPACKSTATUSES_DESCRIPTOR) {
                        val statuses = mutableListOf<OrganizationConformancePackStatus>()
                        while (hasNextElement()) {
                            // A null element is rejected with DeserializationException instead of
                            // being added, so the built list never contains nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'OrganizationConformancePackStatuses'.")
                            }
                            statuses.add(deserializeOrganizationConformancePackStatusDocument(deserializer))
                        }
                        statuses
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
