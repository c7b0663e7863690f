/*
 * Encodes a DescribeJobFlowsRequest as a CBOR map and wraps it as an HTTP body. Each optional
 * input property is written through its own field descriptor only when it is non-null. The
 * descriptors are registered in OBJ_DESCRIPTOR in the same order that the fields are written.
 */
@file:JvmName("DescribeJobFlowsOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeJobFlowsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDescribeJobFlowsOperationBody(context: ExecutionContext, input: DescribeJobFlowsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both timestamps are written as epoch seconds. A null bound is left out of the map
        // entirely rather than written as a null value.
        input.createdAfter?.let { field(CREATEDAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }

        input.createdBefore?.let { field(CREATEDBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }

        // Only a null list is omitted. An empty list still produces a JobFlowIds entry with zero
        // elements, and the same holds for JobFlowStates below.
        input.jobFlowIds?.let {
            listField(JOBFLOWIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }

        input.jobFlowStates?.let {
            listField(JOBFLOWSTATES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each state is written as the string held in its value property.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toHttpBody()
}

private val CREATEDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedAfter"))

private val CREATEDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedBefore"))

private val JOBFLOWIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlowIds"))

private val JOBFLOWSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlowStates"))

/**
 * The struct is named DescribeJobFlowsRequest and lists all four optional fields. A request with
 * every property null encodes as an empty map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeJobFlowsRequest"))
    field(CREATEDAFTER_DESCRIPTOR)
    field(CREATEDBEFORE_DESCRIPTOR)
    field(JOBFLOWIDS_DESCRIPTOR)
    field(JOBFLOWSTATES_DESCRIPTOR)
}
