/*
 * Writes an ExternalEvaluation as one CBOR struct. The five field descriptors pair each model
 * property with its wire name and kind, and OBJ_DESCRIPTOR groups them under the struct name. The
 * extension function opens the struct, writes each field through its descriptor, and closes it, so
 * every field write must fall between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ExternalEvaluation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ANNOTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Annotation"))
private val COMPLIANCERESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceId"))
private val COMPLIANCERESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceType"))
private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))
private val ORDERINGTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("OrderingTimestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExternalEvaluation"))
    field(ANNOTATION_DESCRIPTOR)
    field(COMPLIANCERESOURCEID_DESCRIPTOR)
    field(COMPLIANCERESOURCETYPE_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(ORDERINGTIMESTAMP_DESCRIPTOR)
}
    public fun Serializer.serializeExternalEvaluationDocument(input: ExternalEvaluation) {
    val serializer = this.beginStruct(OBJ_DESCRIPTOR)
    serializer.field(COMPLIANCERESOURCETYPE_DESCRIPTOR, input.complianceResourceType)
    serializer.field(COMPLIANCERESOURCEID_DESCRIPTOR, input.complianceResourceId)
    // The enum is written as its raw string value and not as the Kotlin constant name.
    serializer.field(COMPLIANCETYPE_DESCRIPTOR, input.complianceType.value)
    // Annotation is the only nullable property read here. When it is null, no Annotation key is
    // written at all, not even a null value.
    input.annotation?.let { field ->
        serializer.field(ANNOTATION_DESCRIPTOR, field)
    }
    // The timestamp is encoded as epoch seconds, so an instant 90 seconds after the epoch goes out
    // as 90 and not as date text.
    serializer.field(ORDERINGTIMESTAMP_DESCRIPTOR, input.orderingTimestamp, TimestampFormat.EPOCH_SECONDS)
    serializer.endStruct()
    }
