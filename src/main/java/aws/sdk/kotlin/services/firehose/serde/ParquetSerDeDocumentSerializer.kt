/*
 * Encodes a ParquetSerDe as a CBOR struct. Only properties that are set are written, and each enum
 * is written as its string value, which the deserializer reads back through fromValue. The
 * descriptors mirror those in the deserializer file, so names and kinds must change together in
 * both.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ParquetSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BLOCKSIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BlockSizeBytes"))

private val COMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Compression"))

private val ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDictionaryCompression"))

private val MAXPADDINGBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxPaddingBytes"))

private val PAGESIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSizeBytes"))

private val WRITERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("WriterVersion"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ParquetSerDe"))
    field(BLOCKSIZEBYTES_DESCRIPTOR)
    field(COMPRESSION_DESCRIPTOR)
    field(ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR)
    field(MAXPADDINGBYTES_DESCRIPTOR)
    field(PAGESIZEBYTES_DESCRIPTOR)
    field(WRITERVERSION_DESCRIPTOR)
}

public fun Serializer.serializeParquetSerDeDocument(input: ParquetSerDe) {
    // Every field write goes through objI between beginStruct and the closing endStruct, which
    // must run after the last field.
    val objI = beginStruct(OBJ_DESCRIPTOR)
    input.blockSizeBytes?.let { objI.field(BLOCKSIZEBYTES_DESCRIPTOR, it) }
    // PageSizeBytes is written before Compression, unlike the descriptor order. This is fine
    // because the deserializer matches each field by name wherever it appears.
    input.pageSizeBytes?.let { objI.field(PAGESIZEBYTES_DESCRIPTOR, it) }
    // Enums are sent as their value string: a compression whose value is some text V is written as
    // V and rebuilt with ParquetCompression.fromValue.
    input.compression?.let { objI.field(COMPRESSION_DESCRIPTOR, it.value) }
    input.enableDictionaryCompression?.let { objI.field(ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR, it) }
    input.maxPaddingBytes?.let { objI.field(MAXPADDINGBYTES_DESCRIPTOR, it) }
    // A null writerVersion is omitted, like every other null property above.
    input.writerVersion?.let { objI.field(WRITERVERSION_DESCRIPTOR, it.value) }
    objI.endStruct()
}
