/*
 * Reads a CBOR-encoded ProjectFleet struct, whose only known field is fleetArn. It uses the same
 * find-index loop as the other deserializers, then calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectFleet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("fleetArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectFleet"))
    field(FLEETARN_DESCRIPTOR)
}

public fun deserializeProjectFleetDocument(deserializer: CborDeserializer): ProjectFleet {
    val builder = ProjectFleet.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys other than fleetArn are skipped. If fleetArn is absent, that builder property is
        // never assigned by this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
