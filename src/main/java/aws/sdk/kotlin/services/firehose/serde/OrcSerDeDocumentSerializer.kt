/*
 * Writes an OrcSerDe value as a CBOR structure, using descriptors that mirror the reader's keys
 * and kinds. Only non-null properties are written, so an absent value produces no key at all
 * rather than an explicit null. Enum properties are emitted as their string value. The reading
 * side finds keys by name, not by position.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.OrcSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These CborSerialName strings must stay identical to the reader's descriptors, or a written field
 * is skipped by the reader's else branch when read back.
 */
private val BLOCKSIZEBYTES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BlockSizeBytes"))

private val BLOOMFILTERCOLUMNS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("BloomFilterColumns"))

private val BLOOMFILTERFALSEPOSITIVEPROBABILITY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("BloomFilterFalsePositiveProbability"))

private val COMPRESSION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Compression"))

private val DICTIONARYKEYTHRESHOLD_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("DictionaryKeyThreshold"))

private val ENABLEPADDING_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnablePadding"))

private val FORMATVERSION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FormatVersion"))

private val PADDINGTOLERANCE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("PaddingTolerance"))

private val ROWINDEXSTRIDE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RowIndexStride"))

private val STRIPESIZEBYTES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StripeSizeBytes"))

/**
 * The object descriptor carries the structure's name trait and the full field set that
 * serializeStruct is opened with.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("OrcSerDe"))

    field(BLOCKSIZEBYTES_DESCRIPTOR)
    field(BLOOMFILTERCOLUMNS_DESCRIPTOR)
    field(BLOOMFILTERFALSEPOSITIVEPROBABILITY_DESCRIPTOR)
    field(COMPRESSION_DESCRIPTOR)
    field(DICTIONARYKEYTHRESHOLD_DESCRIPTOR)
    field(ENABLEPADDING_DESCRIPTOR)
    field(FORMATVERSION_DESCRIPTOR)
    field(PADDINGTOLERANCE_DESCRIPTOR)
    field(ROWINDEXSTRIDE_DESCRIPTOR)
    field(STRIPESIZEBYTES_DESCRIPTOR)

}

public fun Serializer.serializeOrcSerDeDocument(input: OrcSerDe) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in a different order from the descriptor list. That is harmless
        // because the reader matches keys in any order.
        input.stripeSizeBytes?.let { field(STRIPESIZEBYTES_DESCRIPTOR, it) }
        input.blockSizeBytes?.let { field(BLOCKSIZEBYTES_DESCRIPTOR, it) }
        input.rowIndexStride?.let { field(ROWINDEXSTRIDE_DESCRIPTOR, it) }
        input.enablePadding?.let { field(ENABLEPADDING_DESCRIPTOR, it) }
        input.paddingTolerance?.let { field(PADDINGTOLERANCE_DESCRIPTOR, it) }
        // it.value writes the enum's string form, which OrcCompression.fromValue turns back into
        // the enum on the reading side.
        input.compression?.let { field(COMPRESSION_DESCRIPTOR, it.value) }
        // A non-null but empty list still writes the BloomFilterColumns key with zero elements,
        // which reads back as an empty list. A null list writes nothing.
        input.bloomFilterColumns?.let { input0 -> listField(BLOOMFILTERCOLUMNS_DESCRIPTOR) { for (col0 in input0) { serializeString(col0) } } }
        input.bloomFilterFalsePositiveProbability?.let { field(BLOOMFILTERFALSEPOSITIVEPROBABILITY_DESCRIPTOR, it) }
        input.dictionaryKeyThreshold?.let { field(DICTIONARYKEYTHRESHOLD_DESCRIPTOR, it) }
        input.formatVersion?.let { field(FORMATVERSION_DESCRIPTOR, it.value) }
    }
}
