/*
 * Reads one CBOR-encoded NamespaceSummary struct into the model. Each incoming key is matched to a
 * field descriptor by index and handed to the matching typed reader, which stores the result on a
 * builder. The nested Properties value is passed to deserializeNamespacePropertiesDocument on the
 * same deserializer. After the struct ends, correctErrors runs on the builder before build
 * produces the result.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceSummary
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR key with the kind of value expected; a key is found only when its
 * text matches the wire name exactly.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateDate"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Properties"))
private val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceOwner"))
private val SERVICECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ServiceCount"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

/**
 * Calling field() registers each descriptor with this object, so findNextFieldIndex can report its
 * index for the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NamespaceSummary"))
    field(ARN_DESCRIPTOR)
    field(CREATEDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
    field(RESOURCEOWNER_DESCRIPTOR)
    field(SERVICECOUNT_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeNamespaceSummaryDocument(deserializer: CborDeserializer): NamespaceSummary {
    val builder = NamespaceSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more keys, which ends the loop.
        // Unknown keys fall to skipValue so the reader stays aligned on the next key.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreateDate is read as seconds since the epoch, so a value of 1.5 becomes an
                // Instant 1.5 seconds after 1970-01-01T00:00:00Z.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested struct consumes the whole Properties value before control returns to
                // this loop.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeNamespacePropertiesDocument(deserializer)
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                SERVICECOUNT_DESCRIPTOR.index -> builder.serviceCount = deserializeInt()
                // Type arrives as a string and is mapped to the enum through fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = NamespaceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build is called.
    return builder.correctErrors().build()
}
