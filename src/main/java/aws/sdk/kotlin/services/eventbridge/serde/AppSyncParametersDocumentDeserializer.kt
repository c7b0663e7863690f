/*
 * Reads a CBOR-encoded AppSyncParameters structure, whose only field is GraphQLOperation. The
 * function loops over the struct's keys and stores that one field in the builder. It discards any
 * other key and calls correctErrors before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val GRAPHQLOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GraphQLOperation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AppSyncParameters"))
    field(GRAPHQLOPERATION_DESCRIPTOR)
}

public fun deserializeAppSyncParametersDocument(deserializer: CborDeserializer): AppSyncParameters {
    val builder = AppSyncParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If GraphQLOperation is absent, the builder property is simply never assigned,
                // and an empty struct reaches null on the first pass.
                GRAPHQLOPERATION_DESCRIPTOR.index -> builder.graphQlOperation = deserializeString()
                // Unknown keys are skipped rather than failing, so extra fields in the input do
                // not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
