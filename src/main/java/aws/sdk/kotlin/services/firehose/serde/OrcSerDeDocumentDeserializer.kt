/*
 * Reads an OrcSerDe structure from a CBOR stream into the model's builder. Each field descriptor
 * pairs a CBOR key with a serial kind, and all of them are registered on one object descriptor.
 * The read loop then matches each incoming key's index against those descriptors, in whatever
 * order the keys arrive. Unknown keys are skipped, and the result goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.OrcCompression
import aws.sdk.kotlin.services.firehose.model.OrcFormatVersion
import aws.sdk.kotlin.services.firehose.model.OrcSerDe
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor's CborSerialName is the exact map key expected on the wire, so renaming one
 * stops that key from matching its field.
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
 * The field calls attach these descriptors to the object descriptor, which is how
 * findNextFieldIndex can report an incoming key by descriptor index.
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

public fun deserializeOrcSerDeDocument(deserializer: CborDeserializer): OrcSerDe {
    val builder = OrcSerDe.Builder()
    // The labeled lambda lets the null branch leave the otherwise endless while loop once
    // findNextFieldIndex reports no more keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) loop@{
        while(true) {
            when(findNextFieldIndex()) {
                // Keys may arrive in any order, and a key seen twice leaves the builder holding
                // the last value read.
                BLOCKSIZEBYTES_DESCRIPTOR.index -> builder.blockSizeBytes = deserializeInt()
                // A fresh list is built from the array each time, so an empty CBOR array yields an
                // empty, non-null list rather than leaving the property unset.
                BLOOMFILTERCOLUMNS_DESCRIPTOR.index -> builder.bloomFilterColumns = buildList {
                    deserializer.deserializeList(BLOOMFILTERCOLUMNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are not accepted: when nextHasValue is false, the
                            // whole document fails with DeserializationException instead of
                            // dropping the element.
                            val col0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'BloomFilterColumns'.")
                            }
                            add(col0)
                        }
                    }
                }
                BLOOMFILTERFALSEPOSITIVEPROBABILITY_DESCRIPTOR.index -> builder.bloomFilterFalsePositiveProbability = deserializeDouble()
                // Enums travel as strings and are mapped back through fromValue, the reverse of
                // the serializer writing it.value.
                COMPRESSION_DESCRIPTOR.index -> builder.compression = OrcCompression.fromValue(deserializeString())
                DICTIONARYKEYTHRESHOLD_DESCRIPTOR.index -> builder.dictionaryKeyThreshold = deserializeDouble()
                ENABLEPADDING_DESCRIPTOR.index -> builder.enablePadding = deserializeBoolean()
                FORMATVERSION_DESCRIPTOR.index -> builder.formatVersion = OrcFormatVersion.fromValue(deserializeString())
                PADDINGTOLERANCE_DESCRIPTOR.index -> builder.paddingTolerance = deserializeDouble()
                ROWINDEXSTRIDE_DESCRIPTOR.index -> builder.rowIndexStride = deserializeInt()
                STRIPESIZEBYTES_DESCRIPTOR.index -> builder.stripeSizeBytes = deserializeInt()

                // Null means the map is exhausted. Any other unmatched index falls to the else
                // branch, whose skipValue consumes that key's value so the next key is read in
                // step.
                null -> return@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on every result, only after all keys have been consumed and just before
    // build.
    builder.correctErrors()
    return builder.build()
}
