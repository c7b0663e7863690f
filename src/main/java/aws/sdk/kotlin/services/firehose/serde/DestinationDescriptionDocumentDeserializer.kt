/*
 * Reads a DestinationDescription from a CBOR stream by walking the struct's fields and giving each
 * known one to its reader. Nested description structs are read by their own document
 * deserializers, which get the outer deserializer. The only scalar, DestinationId, is read in
 * place. The loop ends when no fields remain, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DestinationDescription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val AMAZONOPENSEARCHSERVERLESSDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AmazonOpenSearchServerlessDestinationDescription"))

/**
 * The wire name matches only as written here, with "opensearchservice" in lowercase, so an
 * incoming key spelled another way falls through to the skip branch.
 */
private val AMAZONOPENSEARCHSERVICEDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AmazonopensearchserviceDestinationDescription"))

private val DESTINATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DestinationId"))

private val ELASTICSEARCHDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ElasticsearchDestinationDescription"))

private val EXTENDEDS3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExtendedS3DestinationDescription"))

private val HTTPENDPOINTDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HttpEndpointDestinationDescription"))

private val ICEBERGDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IcebergDestinationDescription"))

private val REDSHIFTDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RedshiftDestinationDescription"))

private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationDescription"))

private val SNOWFLAKEDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SnowflakeDestinationDescription"))

private val SPLUNKDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SplunkDestinationDescription"))

/**
 * findNextFieldIndex returns one of these descriptors' indexes only for a key whose serial name is
 * registered here; a key missing from this list can only reach the else branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DestinationDescription"))
    field(AMAZONOPENSEARCHSERVERLESSDESTINATIONDESCRIPTION_DESCRIPTOR)
    field(AMAZONOPENSEARCHSERVICEDESTINATIONDESCRIPTION_DESCRIPTOR)
    field(DESTINATIONID_DESCRIPTOR)
    field(ELASTICSEARCHDESTINATIONDESCRIPTION_DESCRIPTOR)
    field(EXTENDEDS3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(HTTPENDPOINTDESTINATIONDESCRIPTION_DESCRIPTOR)
    field(ICEBERGDESTINATIONDESCRIPTION_DESCRIPTOR)
    field(REDSHIFTDESTINATIONDESCRIPTION_DESCRIPTOR)
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(SNOWFLAKEDESTINATIONDESCRIPTION_DESCRIPTOR)
    field(SPLUNKDESTINATIONDESCRIPTION_DESCRIPTOR)
}

internal fun deserializeDestinationDescriptionDocument(deserializer: CborDeserializer): DestinationDescription {
    val builder = DestinationDescription.Builder()
    // Each field is assigned as soon as it is read, so if the stream repeats a key, the last value
    // wins.
    val objDeserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // For example, with DestinationId then an unknown key "Foo" then end of struct, the first
        // pass sets destinationId, the second skips Foo, and the third gets null and leaves the
        // loop.
        when (objDeserializer.findNextFieldIndex()) {
            // Nested readers take the outer deserializer, not objDeserializer, because they open
            // their own struct at the current position of the same stream.
            AMAZONOPENSEARCHSERVERLESSDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.amazonOpenSearchServerlessDestinationDescription = deserializeAmazonOpenSearchServerlessDestinationDescriptionDocument(deserializer)
            AMAZONOPENSEARCHSERVICEDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.amazonopensearchserviceDestinationDescription = deserializeAmazonopensearchserviceDestinationDescriptionDocument(deserializer)
            // This is the one member decoded inline as a string, not through a nested document
            // reader.
            DESTINATIONID_DESCRIPTOR.index -> builder.destinationId = objDeserializer.deserializeString()
            ELASTICSEARCHDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.elasticsearchDestinationDescription = deserializeElasticsearchDestinationDescriptionDocument(deserializer)
            EXTENDEDS3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.extendedS3DestinationDescription = deserializeExtendedS3DestinationDescriptionDocument(deserializer)
            HTTPENDPOINTDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.httpEndpointDestinationDescription = deserializeHttpEndpointDestinationDescriptionDocument(deserializer)
            ICEBERGDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.icebergDestinationDescription = deserializeIcebergDestinationDescriptionDocument(deserializer)
            REDSHIFTDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.redshiftDestinationDescription = deserializeRedshiftDestinationDescriptionDocument(deserializer)
            S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
            SNOWFLAKEDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.snowflakeDestinationDescription = deserializeSnowflakeDestinationDescriptionDocument(deserializer)
            SPLUNKDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.splunkDestinationDescription = deserializeSplunkDestinationDescriptionDocument(deserializer)
            // The labelled break is needed because a plain break inside when would not leave the
            // enclosing while loop.
            null -> break@loop
            else -> objDeserializer.skipValue()
        }
    }
    // This runs after the loop and before build, so it sees every field the stream supplied, and
    // build takes whatever state it leaves behind.
    builder.correctErrors()
    return builder.build()
}
