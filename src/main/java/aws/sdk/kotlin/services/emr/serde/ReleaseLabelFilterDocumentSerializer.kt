/*
 * Writes a ReleaseLabelFilter as a CBOR struct through a Serializer that the caller supplies. The
 * file-level descriptors are built once and map each property to its wire name. The function emits
 * only the properties that are not null, so a filter with neither value set produces a struct with
 * no fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ReleaseLabelFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Application"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Prefix"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReleaseLabelFilter"))
    field(APPLICATION_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
}

fun serializeReleaseLabelFilterDocument(serializer: Serializer, input: ReleaseLabelFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, so prefix comes before application, even
        // though the descriptor lists application first.
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }
    }
}
