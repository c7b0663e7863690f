/*
 * Encodes a CreateDeliveryStreamRequest as a CBOR request body. The one function opens a struct
 * described by OBJ_DESCRIPTOR and writes each non-null request property under the field descriptor
 * declared below it. Nested configuration objects are passed to their own document serializers,
 * and the finished bytes are wrapped as an HttpBody. The descriptors are private top-level values,
 * so they are built once and shared by every call.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the body from `input` alone; a request with every property null still yields a valid,
 * empty struct rather than failing.
 */
internal fun serializeCreateDeliveryStreamOperationBody(context: ExecutionContext, input: CreateDeliveryStreamRequest): HttpBody {
    // A fresh serializer per call keeps concurrent requests from sharing buffered output.
    val serializer = CborSerializer()
    // Every field write must happen inside this block so that it lands between the struct's start
    // and end markers; a write after the block closes would fall outside the encoded object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each `?.let` skips the key entirely when the property is null, so unset destinations are
        // absent on the wire instead of encoded as null. Struct-valued properties hand off to a
        // document serializer that writes the nested object's own fields.
        input.amazonOpenSearchServerlessDestinationConfiguration?.let {field(AMAZONOPENSEARCHSERVERLESSDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeAmazonOpenSearchServerlessDestinationConfigurationDocument)}
        input.amazonopensearchserviceDestinationConfiguration?.let {field(AMAZONOPENSEARCHSERVICEDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeAmazonopensearchserviceDestinationConfigurationDocument)}
        input.databaseSourceConfiguration?.let {field(DATABASESOURCECONFIGURATION_DESCRIPTOR, it, ::serializeDatabaseSourceConfigurationDocument)}
        input.deliveryStreamEncryptionConfigurationInput?.let {field(DELIVERYSTREAMENCRYPTIONCONFIGURATIONINPUT_DESCRIPTOR, it, ::serializeDeliveryStreamEncryptionConfigurationInputDocument)}
        // The stream name is written as a plain text value, because its descriptor has kind
        // String.
        input.deliveryStreamName?.let {field(DELIVERYSTREAMNAME_DESCRIPTOR, it)}
        // Only the enum's `value` string is written, so the wire form is the service's literal
        // name rather than the Kotlin constant name.
        input.deliveryStreamType?.let {field(DELIVERYSTREAMTYPE_DESCRIPTOR, it.value)}
        input.directPutSourceConfiguration?.let {field(DIRECTPUTSOURCECONFIGURATION_DESCRIPTOR, it, ::serializeDirectPutSourceConfigurationDocument)}
        input.elasticsearchDestinationConfiguration?.let {field(ELASTICSEARCHDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeElasticsearchDestinationConfigurationDocument)}
        input.extendedS3DestinationConfiguration?.let {field(EXTENDEDS3DESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeExtendedS3DestinationConfigurationDocument)}
        input.httpEndpointDestinationConfiguration?.let {field(HTTPENDPOINTDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeHttpEndpointDestinationConfigurationDocument)}
        input.icebergDestinationConfiguration?.let {field(ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeIcebergDestinationConfigurationDocument)}
        input.kinesisStreamSourceConfiguration?.let {field(KINESISSTREAMSOURCECONFIGURATION_DESCRIPTOR, it, ::serializeKinesisStreamSourceConfigurationDocument)}
        input.mskSourceConfiguration?.let {field(MSKSOURCECONFIGURATION_DESCRIPTOR, it, ::serializeMskSourceConfigurationDocument)}
        input.redshiftDestinationConfiguration?.let {field(REDSHIFTDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftDestinationConfigurationDocument)}
        input.s3DestinationConfiguration?.let {field(S3DESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument)}
        input.snowflakeDestinationConfiguration?.let {field(SNOWFLAKEDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeSnowflakeDestinationConfigurationDocument)}
        input.splunkDestinationConfiguration?.let {field(SPLUNKDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeSplunkDestinationConfigurationDocument)}
        // A null tag list leaves out the "Tags" key, but an empty list still writes the key with
        // zero elements, so the two cases differ in the output.
        input.tags?.let {
            // The list header is opened from TAGS_DESCRIPTOR, and the loop below fills it in the
            // input's iteration order.
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is wrapped so that serializeTagDocument writes its fields as one
                    // nested struct element of the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // Converts everything the serializer has buffered into the outgoing body; it must run after
    // the struct block has closed.
    return serializer.toHttpBody()
}

/**
 * The serial name, not the Kotlin property name, is the key written on the wire, so changing this
 * string changes the request the service receives.
 */
private val AMAZONOPENSEARCHSERVERLESSDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AmazonOpenSearchServerlessDestinationConfiguration"))
private val AMAZONOPENSEARCHSERVICEDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AmazonopensearchserviceDestinationConfiguration"))
private val DATABASESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatabaseSourceConfiguration"))
private val DELIVERYSTREAMENCRYPTIONCONFIGURATIONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeliveryStreamEncryptionConfigurationInput"))
/**
 * Kind String pairs with the raw value written for deliveryStreamName.
 */
private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))
/**
 * Kind Enum pairs with the `it.value` string written for deliveryStreamType.
 */
private val DELIVERYSTREAMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DeliveryStreamType"))
private val DIRECTPUTSOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DirectPutSourceConfiguration"))
private val ELASTICSEARCHDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ElasticsearchDestinationConfiguration"))
private val EXTENDEDS3DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExtendedS3DestinationConfiguration"))
private val HTTPENDPOINTDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HttpEndpointDestinationConfiguration"))
private val ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IcebergDestinationConfiguration"))
private val KINESISSTREAMSOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KinesisStreamSourceConfiguration"))
/**
 * The wire key is spelled "MSKSourceConfiguration" even though the property is
 * mskSourceConfiguration, because the key comes only from this name.
 */
private val MSKSOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MSKSourceConfiguration"))
private val REDSHIFTDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RedshiftDestinationConfiguration"))
private val S3DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationConfiguration"))
private val SNOWFLAKEDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SnowflakeDestinationConfiguration"))
private val SPLUNKDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SplunkDestinationConfiguration"))
/**
 * Kind List is required for listField to open an array rather than a nested struct.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

// Declared after the field descriptors so they are initialized when the object descriptor is built
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The trait names the whole object, separate from the per-field keys registered below.
    trait(CborSerialName("CreateDeliveryStreamRequest"))
    field(AMAZONOPENSEARCHSERVERLESSDESTINATIONCONFIGURATION_DESCRIPTOR)
    field(AMAZONOPENSEARCHSERVICEDESTINATIONCONFIGURATION_DESCRIPTOR)
    field(DATABASESOURCECONFIGURATION_DESCRIPTOR)
    field(DELIVERYSTREAMENCRYPTIONCONFIGURATIONINPUT_DESCRIPTOR)
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
    field(DELIVERYSTREAMTYPE_DESCRIPTOR)
    field(DIRECTPUTSOURCECONFIGURATION_DESCRIPTOR)
    field(ELASTICSEARCHDESTINATIONCONFIGURATION_DESCRIPTOR)
    field(EXTENDEDS3DESTINATIONCONFIGURATION_DESCRIPTOR)
    field(HTTPENDPOINTDESTINATIONCONFIGURATION_DESCRIPTOR)
    field(ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR)
    field(KINESISSTREAMSOURCECONFIGURATION_DESCRIPTOR)
    field(MSKSOURCECONFIGURATION_DESCRIPTOR)
    field(REDSHIFTDESTINATIONCONFIGURATION_DESCRIPTOR)
    field(S3DESTINATIONCONFIGURATION_DESCRIPTOR)
    field(SNOWFLAKEDESTINATIONCONFIGURATION_DESCRIPTOR)
    field(SPLUNKDESTINATIONCONFIGURATION_DESCRIPTOR)
    // Each descriptor the function writes with field() or listField() is registered here as well;
    // a new request property needs both a descriptor line above and a field() entry in this block.
    field(TAGS_DESCRIPTOR)
}

/**
 * Builds the POST request for CreateDeliveryStream: the fixed operation path, the CBOR body above,
 * and a CBOR content type unless one is set.
 */
internal class CreateDeliveryStreamOperationSerializer : HttpSerializer.NonStreaming<CreateDeliveryStreamRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDeliveryStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Firehose_20150804/operation/CreateDeliveryStream"
        builder.body = serializeCreateDeliveryStreamOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
