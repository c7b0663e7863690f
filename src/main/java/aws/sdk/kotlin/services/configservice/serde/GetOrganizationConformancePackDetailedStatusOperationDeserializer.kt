/*
 * Turns a GetOrganizationConformancePackDetailedStatus HTTP response into either a response object
 * or a thrown exception. deserialize sends non-success statuses to
 * throwGetOrganizationConformancePackDetailedStatusError. That function parses the rpcv2Cbor error
 * shape and maps its code to a modeled exception. Successful payloads are read field by field into
 * the response builder by the body deserializer, which matches fields against the descriptors at
 * the end of the file.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackDetailedStatus
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

internal class GetOrganizationConformancePackDetailedStatusOperationDeserializer :
    HttpDeserializer.NonStreaming<GetOrganizationConformancePackDetailedStatusResponse> {
    /**
     * payload is the response body already read into memory and may be null. A null payload on
     * success leaves every builder field unset.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOrganizationConformancePackDetailedStatusResponse {
        // The error function returns Nothing, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) {
            throwGetOrganizationConformancePackDetailedStatusError(context, call, payload)
        }

        val builder = GetOrganizationConformancePackDetailedStatusResponse.Builder()
        if (payload != null) deserializeGetOrganizationConformancePackDetailedStatusOperationBody(builder, payload)
        // correctErrors runs after all payload fields are set and before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetOrganizationConformancePackDetailedStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the already-read payload, so the per-exception deserializers
    // and the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body isn't valid rpcv2Cbor, the parse failure becomes the cause of a base
    // ConfigException. That exception gets metadata from the response but no error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // map the protocol error code onto the modeled exception, falling back to the service base exception
    val ex: ConfigException = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchOrganizationConformancePackException" -> NoSuchOrganizationConformancePackExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    // Error-detail metadata is attached to whichever exception was chosen, including the fallback,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the response struct by looping over findNextFieldIndex. A known descriptor index selects a
 * field, null marks the end of the struct, and any other field is skipped with skipValue. Unknown
 * members therefore don't stop parsing.
 */
internal fun deserializeGetOrganizationConformancePackDetailedStatusOperationBody(builder: GetOrganizationConformancePackDetailedStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Elements go into a fresh mutable list that is assigned whole, so an empty CBOR
                // list gives an empty list, not null.
                ORGANIZATIONCONFORMANCEPACKDETAILEDSTATUSES_DESCRIPTOR.index -> builder.organizationConformancePackDetailedStatuses = deserializer.deserializeList(ORGANIZATIONCONFORMANCEPACKDETAILEDSTATUSES_DESCRIPTOR) {
                    val col0 = mutableListOf<OrganizationConformancePackDetailedStatus>()
                    while (hasNextElement()) {
                        // A null element isn't accepted: one null entry throws a
                        // DeserializationException and fails the whole response.
                        val el0 = if (nextHasValue()) deserializeOrganizationConformancePackDetailedStatusDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'OrganizationConformancePackDetailedStatuses'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Ends the field loop once the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val ORGANIZATIONCONFORMANCEPACKDETAILEDSTATUSES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConformancePackDetailedStatuses"))

/**
 * The when branches above compare against the index each descriptor has once registered here.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetOrganizationConformancePackDetailedStatusResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKDETAILEDSTATUSES_DESCRIPTOR)
}
