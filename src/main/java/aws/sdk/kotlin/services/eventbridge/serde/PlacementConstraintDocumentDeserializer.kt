/*
 * Decodes a PlacementConstraint structure from CBOR into the model builder and builds it. The
 * expression arrives as a string. The type also arrives as a string and is converted through
 * PlacementConstraintType.fromValue. Each entry's field index selects the builder property to set,
 * unknown entries are skipped, and a null index ends the struct before correctErrors and build
 * run.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("expression"))
/**
 * Wire names are lowercase here, unlike the capitalised names in the partner event source
 * descriptors.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PlacementConstraint"))
    field(EXPRESSION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializePlacementConstraintDocument(deserializer: CborDeserializer): aws.sdk.kotlin.services.eventbridge.model.PlacementConstraint = with(deserializer) {
    val builder = aws.sdk.kotlin.services.eventbridge.model.PlacementConstraint.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                // The enum is read with deserializeString and then mapped, the reverse of the
                // serializer writing type.value.
                TYPE_DESCRIPTOR.index -> builder.type = aws.sdk.kotlin.services.eventbridge.model.PlacementConstraintType.fromValue(deserializeString())
                // Null signals the struct is exhausted; without this break the loop would never
                // terminate.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    builder.build()
}
