/*
 * Writes the ServiceUpdate of a BatchUpdateCluster request: the name of the service update to apply.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ServiceUpdateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The only key written is "ServiceUpdateName", a string.
 */
private val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceUpdateName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceUpdateRequest"))
    field(SERVICEUPDATENAME_DESCRIPTOR)
}

/**
 * Writes into a serializer the caller supplies, so this map can sit nested inside an enclosing
 * request body.
 */
internal fun serializeServiceUpdateRequestDocument(serializer: Serializer, input: ServiceUpdateRequest) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serviceUpdateName writes no entry at all, so the result is an empty map rather
        // than a null value.
        input.serviceUpdateName?.let { field(SERVICEUPDATENAME_DESCRIPTOR, it) }
    }
}
