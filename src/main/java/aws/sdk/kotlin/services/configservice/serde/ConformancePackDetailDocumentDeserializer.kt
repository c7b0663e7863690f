/*
 * Reads one ConformancePackDetail structure from a CBOR stream and returns it built. Each field
 * descriptor pairs a CBOR key with the kind of value stored under it, and the object descriptor
 * groups them so the struct reader can map each key it meets to a field index. The loop asks for
 * the next field index, and the matching branch reads that value into a shared builder. The nested
 * list and nested struct are passed to other document deserializers that read from the same
 * deserializer, so they pick up exactly where this loop left the stream. When the map runs out,
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The kind tells the reader how to decode the value, and the CBOR serial name is the key matched
 * in the incoming map; the index compared in the loop below belongs to this descriptor object, so
 * the same instance must be used in both places.
 */
private val ConformancePackArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackArn"))

private val ConformancePackIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackId"))

/**
 * The List kind only covers the outer array; each element is a struct read by its own document
 * deserializer.
 */
private val ConformancePackInputParametersDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackInputParameters"))

private val ConformancePackNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))

private val CreatedByDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedBy"))

private val DeliveryS3BucketDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryS3Bucket"))

private val DeliveryS3KeyPrefixDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryS3KeyPrefix"))

/**
 * The Timestamp kind is paired with the epoch-seconds format chosen at the read site below.
 */
private val LastUpdateRequestedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateRequestedTime"))

private val TemplateSSMDocumentDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TemplateSSMDocumentDetails"))

// Declared after the field descriptors so they are initialized when it is built
private val ConformancePackDetailDocumentDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ConformancePackDetail"))
    field(ConformancePackArnDescriptor)
    field(ConformancePackIdDescriptor)
    field(ConformancePackInputParametersDescriptor)
    field(ConformancePackNameDescriptor)
    field(CreatedByDescriptor)
    field(DeliveryS3BucketDescriptor)
    field(DeliveryS3KeyPrefixDescriptor)
    field(LastUpdateRequestedTimeDescriptor)
    field(TemplateSSMDocumentDetailsDescriptor)
}

internal fun deserializeConformancePackDetailDocument(deserializer: CborDeserializer): ConformancePackDetail {
    val builder = ConformancePackDetail.Builder()
    deserializer.deserializeStruct(ConformancePackDetailDocumentDescriptor) {
        // The labelled loop is needed because break inside when would otherwise be ambiguous; it
        // runs once per key until the map has no more fields.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ConformancePackArnDescriptor.index -> builder.conformancePackArn = deserializeString()
                ConformancePackIdDescriptor.index -> builder.conformancePackId = deserializeString()
                // A new list is built each time this key appears, so if a key repeats, the later
                // list replaces the earlier one instead of being merged with it.
                ConformancePackInputParametersDescriptor.index -> builder.conformancePackInputParameters = buildList {
                    deserializer.deserializeList(ConformancePackInputParametersDescriptor) {
                        while (hasNextElement()) {
                            // A null element is rejected outright rather than stored, so the
                            // resulting list never holds nulls.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ConformancePackInputParameters'.")
                            // The nested deserializer consumes one whole element from the shared
                            // stream before hasNextElement is asked again.
                            add(deserializeConformancePackInputParameterDocument(deserializer))
                        }
                    }
                }
                ConformancePackNameDescriptor.index -> builder.conformancePackName = deserializeString()
                CreatedByDescriptor.index -> builder.createdBy = deserializeString()
                DeliveryS3BucketDescriptor.index -> builder.deliveryS3Bucket = deserializeString()
                DeliveryS3KeyPrefixDescriptor.index -> builder.deliveryS3KeyPrefix = deserializeString()
                // Epoch seconds means a wire value of 60 becomes the instant one minute after
                // 1970-01-01T00:00:00Z.
                LastUpdateRequestedTimeDescriptor.index -> builder.lastUpdateRequestedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TemplateSSMDocumentDetailsDescriptor.index -> builder.templateSsmDocumentDetails = deserializeTemplateSsmDocumentDetailsDocument(deserializer)
                // A null index means the struct has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result is built only after every key has been consumed, so fields may arrive in any
    // order.
    return builder.correctErrors().build()
}
