/*
 * Reads a MapRunRedrivenEventDetails structure, a map run ARN and a redrive count, from a CBOR
 * stream. It matches each key against a two-field object descriptor and fills the builder,
 * skipping unknown keys and stopping at the struct's end.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MapRunRedrivenEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))
/**
 * Unlike the Long counts elsewhere in this package, redriveCount is declared Integer and read with
 * deserializeInt.
 */
private val REDRIVECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("redriveCount"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MapRunRedrivenEventDetails"))
    field(MAPRUNARN_DESCRIPTOR)
    field(REDRIVECOUNT_DESCRIPTOR)
}

fun deserializeMapRunRedrivenEventDetailsDocument(deserializer: CborDeserializer): MapRunRedrivenEventDetails {
    val builder = MapRunRedrivenEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MAPRUNARN_DESCRIPTOR.index -> builder.mapRunArn = deserializeString()
                REDRIVECOUNT_DESCRIPTOR.index -> builder.redriveCount = deserializeInt()
                // When no field remains the loop ends; a key that never arrived just leaves that
                // builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
