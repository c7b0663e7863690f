/*
 * Decodes a ParquetSerDe from a CBOR struct. Each field found is matched to a descriptor and
 * stored on a ParquetSerDe.Builder. Once the struct ends, correctErrors and then build run on that
 * builder. Fields absent from the input leave their builder property untouched. The descriptors
 * here must agree in name and kind with those in the serializer file.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ParquetCompression
import aws.sdk.kotlin.services.firehose.model.ParquetSerDe
import aws.sdk.kotlin.services.firehose.model.ParquetWriterVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Integer-kind fields such as this one, MaxPaddingBytes and PageSizeBytes are read with
 * deserializeInt.
 */
private val BLOCKSIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BlockSizeBytes"))

/**
 * Enum-kind fields travel as strings. Compression and WriterVersion are read as text and turned
 * into enum values with fromValue.
 */
private val COMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Compression"))

private val ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDictionaryCompression"))

private val MAXPADDINGBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxPaddingBytes"))

private val PAGESIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSizeBytes"))

private val WRITERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("WriterVersion"))

/**
 * The when below compares findNextFieldIndex results with each descriptor's index, so every field
 * it handles must be registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ParquetSerDe"))
    field(BLOCKSIZEBYTES_DESCRIPTOR)
    field(COMPRESSION_DESCRIPTOR)
    field(ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR)
    field(MAXPADDINGBYTES_DESCRIPTOR)
    field(PAGESIZEBYTES_DESCRIPTOR)
    field(WRITERVERSION_DESCRIPTOR)
}

public fun deserializeParquetSerDeDocument(deserializer: CborDeserializer): ParquetSerDe {
    val builder = ParquetSerDe.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BLOCKSIZEBYTES_DESCRIPTOR.index -> builder.blockSizeBytes = deserializeInt()
                // The wire text is mapped with ParquetCompression.fromValue. WriterVersion below
                // follows the same path with ParquetWriterVersion.fromValue.
                COMPRESSION_DESCRIPTOR.index -> builder.compression = ParquetCompression.fromValue(deserializeString())
                ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR.index -> builder.enableDictionaryCompression = deserializeBoolean()
                MAXPADDINGBYTES_DESCRIPTOR.index -> builder.maxPaddingBytes = deserializeInt()
                PAGESIZEBYTES_DESCRIPTOR.index -> builder.pageSizeBytes = deserializeInt()
                WRITERVERSION_DESCRIPTOR.index -> builder.writerVersion = ParquetWriterVersion.fromValue(deserializeString())
                // A null index means no fields remain. Any index not matched above, such as an
                // unknown key, has its value skipped so the next field is read from the right
                // place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
