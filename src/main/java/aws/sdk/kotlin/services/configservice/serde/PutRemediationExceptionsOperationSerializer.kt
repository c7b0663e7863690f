/*
 * Produces the POST request for PutRemediationExceptions; the body comes from
 * serializePutRemediationExceptionsOperationBody, and Content-Type defaults to application/cbor.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

class PutRemediationExceptionsOperationSerializer() : HttpSerializer.NonStreaming<PutRemediationExceptionsRequest> {
    public override fun serialize(context: ExecutionContext, input: PutRemediationExceptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is sent exactly as written with no
        // further escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutRemediationExceptions"
        builder.body = serializePutRemediationExceptionsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a PutRemediationExceptionsRequest as a CBOR struct for the request body. The field
 * descriptors are grouped under one object descriptor. The body function writes only the fields
 * that are set, and then turns the serializer's output into an HttpBody.
 */
private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
/**
 * The Timestamp kind alone does not choose an encoding; the body function passes an explicit
 * epoch-seconds format when it writes this field.
 */
private val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ExpirationTime"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val RESOURCEKEYS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceKeys"))
/**
 * The CBOR field names here are what the serializer emits as map keys, so they must match the
 * service's wire names exactly.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutRemediationExceptionsRequest"))
    field(CONFIGRULENAME_DESCRIPTOR)
    field(EXPIRATIONTIME_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(RESOURCEKEYS_DESCRIPTOR)
}

/**
 * The context parameter is not read here.
 */
internal fun serializePutRemediationExceptionsOperationBody(context: ExecutionContext, input: PutRemediationExceptionsRequest): HttpBody {
val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as CBOR null, so an unset request yields
        // an empty struct.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        input.expirationTime?.let { field(EXPIRATIONTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
        // Each resource key is written through serializeRemediationExceptionResourceKeyDocument as
        // a nested struct. An empty but non-null list still produces an empty CBOR array.
        input.resourceKeys?.let {listField(RESOURCEKEYS_DESCRIPTOR) {
        for (el in input.resourceKeys) {
            serializeSdkSerializable(el.asSdkSerializable(Serializer::serializeRemediationExceptionResourceKeyDocument))
        }
}
    }
    }

    // This is called only after serializeStruct has closed the struct, so the body holds the
    // complete encoded map.
    return serializer.toHttpBody()
}
