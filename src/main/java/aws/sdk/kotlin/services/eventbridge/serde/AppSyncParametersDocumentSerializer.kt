/*
 * Writes an AppSyncParameters value as a CBOR-keyed struct, using the same GraphQLOperation key
 * that the matching deserializer reads. Only non-null fields are emitted.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GRAPHQLOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GraphQLOperation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AppSyncParameters"))
    field(GRAPHQLOPERATION_DESCRIPTOR)
}

public fun serializeAppSyncParametersDocument(serializer: Serializer, input: AppSyncParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When graphQlOperation is null, no field is written and the result is an empty struct
        // rather than a null entry.
        input.graphQlOperation?.let { field(GRAPHQLOPERATION_DESCRIPTOR, it) }
    }
}
