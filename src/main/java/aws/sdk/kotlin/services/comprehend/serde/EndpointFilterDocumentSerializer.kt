/*
 * Serializes an EndpointFilter into a CBOR struct: two creation-time bounds, a model ARN and a
 * status. OBJ_DESCRIPTOR registers the four names, and the function writes each field only when
 * its property is non-null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EndpointFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimeAfter"))
private val CREATIONTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimeBefore"))
private val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ModelArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EndpointFilter"))
    field(CREATIONTIMEAFTER_DESCRIPTOR)
    field(CREATIONTIMEBEFORE_DESCRIPTOR)
    field(MODELARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun serializeEndpointFilterDocument(serializer: Serializer, input: EndpointFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The creation-time bounds are written as epoch seconds. Setting just one bound sends just
        // that key, so the struct never carries a null bound.
        input.creationTimeAfter?.let { field(CREATIONTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.creationTimeBefore?.let { field(CREATIONTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.modelArn?.let { field(MODELARN_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
}
