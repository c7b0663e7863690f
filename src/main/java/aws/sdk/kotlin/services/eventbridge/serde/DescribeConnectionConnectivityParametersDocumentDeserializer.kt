/*
 * Reads a DescribeConnectionConnectivityParameters struct from a CBOR deserializer that the caller
 * has already positioned at it. ResourceParameters is the only recognised key. Its value is read
 * by the nested resource-parameters document deserializer, working on the same deserializer, so
 * both consume one shared stream in order.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionConnectivityParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceParameters"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(RESOURCEPARAMETERS_DESCRIPTOR)
    trait(CborSerialName("DescribeConnectionConnectivityParameters"))
}

public fun deserializeDescribeConnectionConnectivityParametersDocument(deserializer: CborDeserializer): DescribeConnectionConnectivityParameters {
    val builder = DescribeConnectionConnectivityParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the whole inner map before the loop asks for the next key.
                RESOURCEPARAMETERS_DESCRIPTOR.index -> builder.resourceParameters = deserializeDescribeConnectionResourceParametersDocument(deserializer)
                // null ends the loop once the outer map is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty CBOR map reaches this point with resourceParameters never assigned, and an object
    // is still built and returned.
    builder.correctErrors()
    return builder.build()
}
