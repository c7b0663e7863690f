/*
 * Turns the CBOR body of a successful GetAutoManagementConfiguration reply into a response
 * builder, or turns a failed reply into a typed exception. The field descriptors below are
 * registered in objDescriptor. The body reader matches each field index found in the payload
 * against those descriptors. The error path first reads the error code from the payload. It then
 * gives the same payload, and a call whose response carries that payload, to the deserializer for
 * that code.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAutoManagementConfigurationResponse
import aws.sdk.kotlin.services.servicequotas.model.OptInLevel
import aws.sdk.kotlin.services.servicequotas.model.OptInStatus
import aws.sdk.kotlin.services.servicequotas.model.OptInType
import aws.sdk.kotlin.services.servicequotas.model.QuotaInfo
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Maps a string key to a list of QuotaInfo values; the lists are read with
 * exclusionListC0Descriptor.
 */
private val exclusionListDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Map, CborSerialName("ExclusionList"))

/**
 * Describes the inner list stored under each ExclusionList key; it is not added to objDescriptor
 * and is only passed to deserializeList.
 */
private val exclusionListC0Descriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExclusionList_C0"))

private val notificationArnDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotificationArn"))

private val optInLevelDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OptInLevel"))

private val optInStatusDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OptInStatus"))

private val optInTypeDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OptInType"))

/**
 * Registering the fields here gives each descriptor the index that findNextFieldIndex reports for
 * it in the loop below.
 */
private val objDescriptor: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAutoManagementConfigurationResponse"))
    field(exclusionListDescriptor)
    field(notificationArnDescriptor)
    field(optInLevelDescriptor)
    field(optInStatusDescriptor)
    field(optInTypeDescriptor)
}

internal class GetAutoManagementConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAutoManagementConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutoManagementConfigurationResponse {
        if (!call.response.status.isSuccess()) throwGetAutoManagementConfigurationError(context, call, payload)
        val builder = GetAutoManagementConfigurationResponse.Builder()
        if (payload != null) deserializeGetAutoManagementConfigurationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetAutoManagementConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is wrapped back into the response, and later
    // readers of httpCall.response still see the body.
    val wrappedHttpResponse = call.response.withPayload(payload)
    val httpCall = call.copy(response = wrappedHttpResponse)

    // A payload that cannot be parsed as an rpcv2Cbor error becomes a generic
    // ServiceQuotasException. The parse failure is kept as its cause, and response metadata is
    // attached without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, httpCall.response, null) }
    }

    // Each known code goes to its own deserializer, which gets the same payload. Any other code,
    // including a missing one, yields a generic ServiceQuotasException carrying only the parsed
    // message.
    val err = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, httpCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, httpCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, httpCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, httpCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, httpCall, payload)
        else -> ServiceQuotasException(message = errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to the exception from
    // every branch before it is thrown.
    setAseErrorMetadata(err, wrappedHttpResponse, errorDetails as AwsErrorDetails)
    throw err
}

/**
 * Fills builder from a CBOR payload; fields that are absent from the payload are left as the
 * builder already had them.
 */
internal fun deserializeGetAutoManagementConfigurationOperationBody(
    builder: GetAutoManagementConfigurationResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A null index marks the end of the struct and ends the loop; indexes that match no
            // branch go to skipValue, so unrecognised fields are passed over.
            when (findNextFieldIndex()) {
                exclusionListDescriptor.index -> {
                    val key0 = deserializer.deserializeMap(exclusionListDescriptor) {
                        val _c0 = mutableMapOf<kotlin.String, List<QuotaInfo>>()
                        while (hasNextEntry()) {
                            val key1 = key()
                            // A key with a null value is rejected rather than stored, so every
                            // entry in the result holds a list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExclusionList'.")

                            val col2 = deserializer.deserializeList(exclusionListC0Descriptor) {
                                val _c2 = mutableListOf<QuotaInfo>()
                                while (hasNextElement()) {
                                    // Null list elements are rejected as well, so each list holds
                                    // only QuotaInfo values.
                                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExclusionList'.")
                                    val key3 = deserializeQuotaInfoDocument(deserializer)
                                    _c2.add(key3)
                                }
                                _c2
                            }
                            // A repeated key replaces the earlier list, because the map is filled
                            // by plain assignment.
                            _c0[key1] = col2
                        }
                        _c0
                    }
                    builder.exclusionList = key0
                }
                notificationArnDescriptor.index -> { builder.notificationArn = deserializeString()
                }
                // Enum values arrive as strings and are converted with fromValue.
                optInLevelDescriptor.index -> { builder.optInLevel = OptInLevel.fromValue(deserializeString())
                }
                optInStatusDescriptor.index -> { builder.optInStatus = OptInStatus.fromValue(deserializeString())
                }
                optInTypeDescriptor.index -> { builder.optInType = OptInType.fromValue(deserializeString())
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
