/*
 * Encodes an UpdateDestinationRequest as a CBOR map and wraps the bytes as an HTTP request body.
 * Top-level descriptors name each wire key and its kind, and OBJ_DESCRIPTOR groups them into one
 * struct. serializeUpdateDestinationOperationBody opens that struct, writes each non-null request
 * member under its descriptor, closes the struct, and converts the serializer's buffer to an
 * HttpBody. Nested destination updates are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.UpdateDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Each descriptor pairs a CBOR map key with its kind: Struct for nested update objects, String for
 * plain text members.
 */
private val AMAZONOPENSEARCHSERVERLESSDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AmazonOpenSearchServerlessDestinationUpdate"))
/**
 * The quoted key is written to the wire exactly as spelled, so editing its casing changes the
 * encoded map key.
 */
private val AMAZONOPENSEARCHSERVICEDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AmazonopensearchserviceDestinationUpdate"))
private val CURRENTDELIVERYSTREAMVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CurrentDeliveryStreamVersionId"))
private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))
private val DESTINATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DestinationId"))
private val ELASTICSEARCHDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ElasticsearchDestinationUpdate"))
private val EXTENDEDS3DESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExtendedS3DestinationUpdate"))
private val HTTPENDPOINTDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HttpEndpointDestinationUpdate"))
private val ICEBERGDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IcebergDestinationUpdate"))
private val REDSHIFTDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RedshiftDestinationUpdate"))
private val S3DESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationUpdate"))
private val SNOWFLAKEDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SnowflakeDestinationUpdate"))
private val SPLUNKDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SplunkDestinationUpdate"))
/**
 * The trait names the enclosing struct, and each field call registers a member descriptor so
 * beginStruct knows the object's shape.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateDestinationRequest"))
    field(AMAZONOPENSEARCHSERVERLESSDESTINATIONUPDATE_DESCRIPTOR)
    field(AMAZONOPENSEARCHSERVICEDESTINATIONUPDATE_DESCRIPTOR)
    field(CURRENTDELIVERYSTREAMVERSIONID_DESCRIPTOR)
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
    field(DESTINATIONID_DESCRIPTOR)
    field(ELASTICSEARCHDESTINATIONUPDATE_DESCRIPTOR)
    field(EXTENDEDS3DESTINATIONUPDATE_DESCRIPTOR)
    field(HTTPENDPOINTDESTINATIONUPDATE_DESCRIPTOR)
    field(ICEBERGDESTINATIONUPDATE_DESCRIPTOR)
    field(REDSHIFTDESTINATIONUPDATE_DESCRIPTOR)
    field(S3DESTINATIONUPDATE_DESCRIPTOR)
    field(SNOWFLAKEDESTINATIONUPDATE_DESCRIPTOR)
    field(SPLUNKDESTINATIONUPDATE_DESCRIPTOR)
}

/**
 * Builds a fresh CborSerializer per call, so no encoding state is shared between requests.
 */
internal fun serializeUpdateDestinationOperationBody(context: ExecutionContext, input: UpdateDestinationRequest): HttpBody {
    return CborSerializer().apply {
        // The struct must be opened before any field is written and closed with endStruct before
        // toHttpBody reads the buffer, or the map would be incomplete.
        beginStruct(OBJ_DESCRIPTOR).apply {
            // The safe-call with let skips null members entirely, so an absent member adds no key
            // at all. For example, a request with only deliveryStreamName and destinationId set
            // produces a map holding just those two keys. Struct members pass a function reference
            // that encodes the nested object inside this field.
            input.amazonOpenSearchServerlessDestinationUpdate?.let { field(AMAZONOPENSEARCHSERVERLESSDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeAmazonOpenSearchServerlessDestinationUpdateDocument) }
            input.amazonopensearchserviceDestinationUpdate?.let { field(AMAZONOPENSEARCHSERVICEDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeAmazonopensearchserviceDestinationUpdateDocument) }
            // String members need no nested serializer; the value is written directly under its
            // key.
            input.currentDeliveryStreamVersionId?.let { field(CURRENTDELIVERYSTREAMVERSIONID_DESCRIPTOR, it) }
            input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
            input.destinationId?.let { field(DESTINATIONID_DESCRIPTOR, it) }
            input.elasticsearchDestinationUpdate?.let { field(ELASTICSEARCHDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeElasticsearchDestinationUpdateDocument) }
            input.extendedS3DestinationUpdate?.let { field(EXTENDEDS3DESTINATIONUPDATE_DESCRIPTOR, it, ::serializeExtendedS3DestinationUpdateDocument) }
            input.httpEndpointDestinationUpdate?.let { field(HTTPENDPOINTDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeHttpEndpointDestinationUpdateDocument) }
            input.icebergDestinationUpdate?.let { field(ICEBERGDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeIcebergDestinationUpdateDocument) }
            input.redshiftDestinationUpdate?.let { field(REDSHIFTDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeRedshiftDestinationUpdateDocument) }
            input.s3DestinationUpdate?.let { field(S3DESTINATIONUPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
            input.snowflakeDestinationUpdate?.let { field(SNOWFLAKEDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeSnowflakeDestinationUpdateDocument) }
            // Keys are written in the order of these statements.
            input.splunkDestinationUpdate?.let { field(SPLUNKDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeSplunkDestinationUpdateDocument) }
        }.endStruct()
    }.toHttpBody()
}

/**
 * Builds the POST request for UpdateDestination: the fixed operation path, the CBOR body above,
 * and a CBOR content type unless one is set.
 */
internal class UpdateDestinationOperationSerializer : HttpSerializer.NonStreaming<UpdateDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Firehose_20150804/operation/UpdateDestination"
        builder.body = serializeUpdateDestinationOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
