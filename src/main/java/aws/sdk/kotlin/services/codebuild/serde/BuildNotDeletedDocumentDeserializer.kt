/*
 * Reads a CBOR BuildNotDeleted map with the keys id and statusCode into a BuildNotDeleted model
 * through its builder, matching each key to a field descriptor by index.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildNotDeleted
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusCode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildNotDeleted"))
    field(ID_DESCRIPTOR)
    field(STATUSCODE_DESCRIPTOR)
}
public fun deserializeBuildNotDeletedDocument(deserializer: CborDeserializer): BuildNotDeleted {
    val builder = BuildNotDeleted.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys are taken in whatever order the map holds them. A repeated key overwrites the
            // earlier value, and unknown keys are skipped. A null from findNextFieldIndex marks
            // the end of the map.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
