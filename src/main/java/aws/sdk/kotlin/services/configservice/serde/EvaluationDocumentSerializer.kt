/*
 * Writes an Evaluation as one struct into a Serializer supplied by the caller, with up to five
 * keys. It uses the same key names and the same timestamp format that the matching deserializer
 * reads. Four properties are written unconditionally, and only annotation is optional.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ANNOTATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Annotation"))

private val COMPLIANCERESOURCEID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceId"))

private val COMPLIANCERESOURCETYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceType"))

private val COMPLIANCETYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))

private val ORDERINGTIMESTAMP_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("OrderingTimestamp"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("Evaluation"))
    field(ANNOTATION_DESCRIPTOR)
    field(COMPLIANCERESOURCEID_DESCRIPTOR)
    field(COMPLIANCERESOURCETYPE_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(ORDERINGTIMESTAMP_DESCRIPTOR)
}

/**
 * Keys are written in a different order from the descriptor list; the reader matches them by key,
 * so the order is not significant.
 */
public fun serializeEvaluationDocument(serializer: Serializer, input: Evaluation) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These are passed without a null check, unlike annotation below.
        field(COMPLIANCERESOURCETYPE_DESCRIPTOR, input.complianceResourceType)
        field(COMPLIANCERESOURCEID_DESCRIPTOR, input.complianceResourceId)
        // The enum is written as its value string, which ComplianceType.fromValue turns back into
        // the enum on read.
        field(COMPLIANCETYPE_DESCRIPTOR, input.complianceType.value)
        // A null annotation leaves the key out entirely.
        input.annotation?.let { field(ANNOTATION_DESCRIPTOR, it) }
        // Written as epoch seconds, so an instant one minute after the epoch is encoded as 60.
        field(ORDERINGTIMESTAMP_DESCRIPTOR, input.orderingTimestamp, TimestampFormat.EPOCH_SECONDS)
    }
}
