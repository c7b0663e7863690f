/*
 * Encodes a ProjectFleet as a one-field struct through the given Serializer: the object descriptor
 * names the struct and its fleetArn field, and the function opens the struct, writes fleetArn when
 * set, then closes it.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectFleet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The string field is written under the key fleetArn.
 */
private val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("fleetArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectFleet"))
    field(FLEETARN_DESCRIPTOR)
}

public fun serializeProjectFleetDocument(serializer: Serializer, input: ProjectFleet): Unit = with(serializer) {
    val objOuter = this.beginStruct(OBJ_DESCRIPTOR)
    // A null fleetArn is left out, so the struct may be written with no entries at all.
    input.fleetArn?.let { objOuter.field(FLEETARN_DESCRIPTOR, it) }
    // Closing is needed even when nothing was written.
    objOuter.endStruct()
}
