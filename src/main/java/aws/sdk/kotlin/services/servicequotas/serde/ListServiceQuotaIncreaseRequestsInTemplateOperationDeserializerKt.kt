/*
 * Decodes CBOR responses of the ListServiceQuotaIncreaseRequestsInTemplate call on both its error
 * and success paths. On the error path, the response is rewrapped with its payload bytes and the
 * rpcv2Cbor error code and message are parsed. The code then selects a matching exception
 * deserializer or falls back to a generic ServiceQuotasException, and metadata is attached before
 * the exception is thrown. On the success path, the body function walks the top-level map and
 * matches each key against the descriptors registered in OBJ_DESCRIPTOR, so a descriptor must be
 * listed there for findNextFieldIndex to recognise its key. The list field is decoded element by
 * element into ServiceQuotaIncreaseRequestInTemplate values.
 */
@file:JvmName("ListServiceQuotaIncreaseRequestsInTemplateOperationDeserializerKt")

package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotaIncreaseRequestsInTemplateResponse
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotaIncreaseRequestInTemplate
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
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

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val SERVICEQUOTAINCREASEREQUESTINTEMPLATELIST_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("ServiceQuotaIncreaseRequestInTemplateList"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListServiceQuotaIncreaseRequestsInTemplateResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(SERVICEQUOTAINCREASEREQUESTINTEMPLATELIST_DESCRIPTOR)
}

/**
 * The Nothing return type means every path ends in a throw; callers never get control back from
 * this function.
 */
internal fun throwListServiceQuotaIncreaseRequestsInTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is passed around as a byte array, so it is attached to a copied call to let the
    // per-code deserializers and the metadata setter read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the error body cannot be parsed, a generic exception is thrown with the parse failure
    // as its cause and response metadata but no error details.
    val errorDetails = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Codes are matched as exact strings; any code not listed, such as one added later by the
    // service, becomes a plain ServiceQuotasException carrying the server's message.
    val ex = when (errorDetails.code) {
        "AWSServiceAccessNotEnabledException" -> AwsServiceAccessNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyAccessDeniedException" -> DependencyAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TemplatesNotAvailableInRegionException" -> TemplatesNotAvailableInRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Whichever exception was chosen gets the same response and error-detail metadata, so callers
    // can read the code and status uniformly.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields may arrive in any order. A key that appears twice overwrites the earlier value in the
 * builder.
 */
internal fun deserializeListServiceQuotaIncreaseRequestsInTemplateOperationBody(builder: ListServiceQuotaIncreaseRequestsInTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the map has no more entries, and unrecognised keys are skipped
            // with skipValue so unknown response fields do not stop decoding.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVICEQUOTAINCREASEREQUESTINTEMPLATELIST_DESCRIPTOR.index ->
                    builder.serviceQuotaIncreaseRequestInTemplateList =
                        deserializer.deserializeList(SERVICEQUOTAINCREASEREQUESTINTEMPLATELIST_DESCRIPTOR) {
                            // A fresh list is built for each occurrence of the field, so an empty
                            // CBOR array yields an empty list rather than leaving the member null.
                            val listContainer0 = mutableListOf<ServiceQuotaIncreaseRequestInTemplate>()
                            while (hasNextElement()) {
                                // every list element must carry a value
                                if (!nextHasValue()) {
                                    // A single null element fails the whole response decode
                                    // instead of being dropped from the list.
                                    throw DeserializationException("Invalid server response, missing required field from 'ServiceQuotaIncreaseRequestInTemplateList'.")
                                }
                                // Each element is read from the same deserializer, which moves
                                // through the array one element at a time.
                                listContainer0.add(deserializeServiceQuotaIncreaseRequestInTemplateDocument(deserializer))
                            }
                            listContainer0
                        }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
