/*
 * Reads one CBOR-encoded SearchedUser map into a model object. The descriptor lists the single
 * known key, and the loop matches each key in the map against it to fill a builder. The builder
 * then passes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchedUser
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val userIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserId"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("SearchedUser"))
    field(userIdDescriptor)
}

/**
 * For a map with the keys UserId and Other, UserId sets userId and Other is skipped. The end of
 * the map then yields null, which stops the loop.
 */
internal fun deserializeSearchedUserDocument(deserializer: CborDeserializer): SearchedUser {
    val builder = SearchedUser.Builder()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                userIdDescriptor.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
