/*
 * Writes a Point as a CBOR struct, emitting X and Y through float descriptors that carry the same
 * wire names the deserializer reads. A null coordinate is omitted rather than written as null, so
 * a Point with only x set produces a one-field struct.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Point
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val X_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("X"))
private val Y_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Y"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Point"))
    field(X_DESCRIPTOR)
    field(Y_DESCRIPTOR)
}

internal fun Serializer.serializePointDocument(input: Point) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    input.x?.let { objSerializer.field(X_DESCRIPTOR, it) }
    input.y?.let { objSerializer.field(Y_DESCRIPTOR, it) }
    // endStruct closes the struct opened by beginStruct and must come after every field write.
    objSerializer.endStruct()
}
