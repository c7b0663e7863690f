/*
 * Writes a RequestWidget as a CBOR map. No file names its members, so the map is empty.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.RequestWidget
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestWidget"))
}

@Suppress("UNUSED_PARAMETER")
internal fun serializeRequestWidgetDocument(serializer: Serializer, input: RequestWidget) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
