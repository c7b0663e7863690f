/*
 * Reads a BatchArrayProperties from CBOR by taking its single integer Size field and skipping
 * every other key until the struct ends.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.BatchArrayProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeBatchArrayPropertiesDocument(deserializer: CborDeserializer): BatchArrayProperties {
    val builder = BatchArrayProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while (true) {
                
                // Only SIZE_DESCRIPTOR is registered, so any other key reaches skipValue. If Size
                // never appears, the builder's size is simply not assigned before correctErrors
                // and build.
                when (findNextFieldIndex()) {
                            SIZE_DESCRIPTOR.index -> builder.size = deserializeInt()
                    null -> break
                    else -> skipValue()
                }
            }
        }
    builder.correctErrors()
    return builder.build()
}

/**
 * The Integer kind agrees with the deserializeInt call that reads this field.
 */
private val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Size"))


private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchArrayProperties"))
    field(SIZE_DESCRIPTOR)
}
