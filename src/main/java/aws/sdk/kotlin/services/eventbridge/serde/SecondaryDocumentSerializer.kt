/*
 * Writes a Secondary value as a CBOR struct named Secondary that holds one string field, Route.
 * The struct is opened on the shared Serializer and closed again after the field is written.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Secondary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Route"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Secondary"))
    field(ROUTE_DESCRIPTOR)
}

internal fun serializeSecondaryDocument(serializer: Serializer, input: Secondary) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(ROUTE_DESCRIPTOR, input.route)
    objSerializer.endStruct()
}
