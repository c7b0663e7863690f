/*
 * Reads one ClusterSummary structure from a CBOR stream into its builder, field by field. The
 * descriptors below give each CBOR key and its kind. OBJ_DESCRIPTOR groups them so the struct
 * reader can map each incoming key to a field index. deserializeClusterSummaryDocument loops over
 * the keys and dispatches on that index, handing the Status struct to
 * deserializeClusterStatusDocument, and stops when no field is left.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ClusterSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterArn"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val NORMALIZEDINSTANCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NormalizedInstanceHours"))

private val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OutpostArn"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))

/**
 * Incoming keys are matched only against the fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ClusterSummary"))
    field(CLUSTERARN_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NORMALIZEDINSTANCEHOURS_DESCRIPTOR)
    field(OUTPOSTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeClusterSummaryDocument(deserializer: CborDeserializer): ClusterSummary {
    val builder = ClusterSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more entries. Keys matching no descriptor fall
            // to skipValue, so they are consumed and ignored instead of failing the read.
            when(findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NORMALIZEDINSTANCEHOURS_DESCRIPTOR.index -> builder.normalizedInstanceHours = deserializeInt()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeClusterStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the input are never assigned, so they keep their builder defaults when
    // correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
