/*
 * Turns a CBOR-encoded Point structure into a Point by matching each incoming field name against
 * the X and Y descriptors and storing the float value in a builder. Reading continues until the
 * struct has no more fields. correctErrors then runs on the builder before build produces the
 * result.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Point
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val X_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("X"))
private val Y_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Y"))
/**
 * The object descriptor groups the two field descriptors under the Point name, and their indexes
 * are what findNextFieldIndex returns when a matching key is read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Point"))
    field(X_DESCRIPTOR)
    field(Y_DESCRIPTOR)
}

internal fun CborDeserializer.deserializePointDocument(): Point {
    val builder = Point.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A null index ends the loop, and any other unlisted index
        // is consumed with skipValue so the next lookup starts at a field name.
        loop@while (true) {
            when (findNextFieldIndex()) {
                X_DESCRIPTOR.index -> builder.x = deserializeFloat()
                Y_DESCRIPTOR.index -> builder.y = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
