/*
 * Reads a HealthCheckCustomConfig from a CBOR deserializer by walking the struct's fields, filling
 * a builder, and then building the model. The match in the loop uses each descriptor's index as
 * registered in OBJ_DESCRIPTOR, so the descriptors and the loop must stay in step.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckCustomConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailureThreshold"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HealthCheckCustomConfig"))
    field(FAILURETHRESHOLD_DESCRIPTOR)
}

public fun deserializeHealthCheckCustomConfigDocument(deserializer: CborDeserializer): HealthCheckCustomConfig {
    val builder = HealthCheckCustomConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields, so the loop ends. Any unrecognized
            // field's value is skipped so that reading can go on to the next field.
            when (findNextFieldIndex()) {
                FAILURETHRESHOLD_DESCRIPTOR.index -> builder.failureThreshold = deserializeInt()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after the whole struct has been read, just before
    // build.
    builder.correctErrors()
    return builder.build()
}
