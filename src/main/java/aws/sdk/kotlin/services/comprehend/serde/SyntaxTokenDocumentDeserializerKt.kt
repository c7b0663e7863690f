/*
 * Reads one SyntaxToken from a CBOR map. Each field descriptor gives an expected key an index in
 * the object descriptor, and the loop asks the deserializer for the next key's index and
 * dispatches on it. PartOfSpeech is a nested struct, read by deserializePartOfSpeechTagDocument
 * from the same deserializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.SyntaxToken
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val beginOffsetDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BeginOffset"))

private val endOffsetDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EndOffset"))

private val partOfSpeechDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PartOfSpeech"))

private val textDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Text"))

private val tokenIdDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TokenId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SyntaxToken"))
    field(beginOffsetDescriptor)
    field(endOffsetDescriptor)
    field(partOfSpeechDescriptor)
    field(textDescriptor)
    field(tokenIdDescriptor)
}

fun deserializeSyntaxTokenDocument(deserializer: CborDeserializer): SyntaxToken {
    val builder = SyntaxToken.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map. Keys with no
        // descriptor go to skipValue, so they are consumed and ignored instead of stopping the
        // parse.
        loop@while(true) {
            when (findNextFieldIndex()) {
                beginOffsetDescriptor.index -> builder.beginOffset = deserializeInt()
                endOffsetDescriptor.index -> builder.endOffset = deserializeInt()
                partOfSpeechDescriptor.index -> builder.partOfSpeech = deserializePartOfSpeechTagDocument(deserializer)
                textDescriptor.index -> builder.text = deserializeString()
                tokenIdDescriptor.index -> builder.tokenId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every present key has been read and before build, so it sees exactly which fields
    // the response supplied.
    builder.correctErrors()
    return builder.build()
}
