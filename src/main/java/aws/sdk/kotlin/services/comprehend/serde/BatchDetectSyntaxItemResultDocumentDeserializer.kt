/*
 * Decodes one BatchDetectSyntaxItemResult struct from a CBOR deserializer that its caller shares
 * and has positioned at that struct. Index is read as an integer, and SyntaxTokens as a list whose
 * elements are each decoded by deserializeSyntaxTokenDocument using the same deserializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxItemResult
import aws.sdk.kotlin.services.comprehend.model.SyntaxToken
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Index"))

private val SYNTAXTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SyntaxTokens"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectSyntaxItemResult"))
    field(INDEX_DESCRIPTOR)
    field(SYNTAXTOKENS_DESCRIPTOR)
}

fun deserializeBatchDetectSyntaxItemResultDocument(
    deserializer: CborDeserializer,
): BatchDetectSyntaxItemResult {
    val builder = BatchDetectSyntaxItemResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the map. Unknown keys are
        // skipped, so extra server fields are tolerated, and absent keys leave the builder
        // property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()

                SYNTAXTOKENS_DESCRIPTOR.index -> {
                    val col0 = deserializer.deserializeList(SYNTAXTOKENS_DESCRIPTOR) {
                        val tokens = mutableListOf<SyntaxToken>()
                        while (hasNextElement()) {
                            // A null token aborts decoding of the whole item instead of being
                            // dropped, so syntaxTokens never contains nulls. An empty array gives
                            // an empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'SyntaxTokens'.")
                            }
                            val el0 = deserializeSyntaxTokenDocument(deserializer)
                            tokens.add(el0)
                        }
                        tokens
                    }
                    builder.syntaxTokens = col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when neither key appeared in the map.
    builder.correctErrors()
    return builder.build()
}
