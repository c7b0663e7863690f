/*
 * Decodes a CBOR map for a single detected entity into a PiiEntity model. The four field
 * descriptors are registered in one object descriptor. The function loops over the keys, filling a
 * builder until the map ends, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.PiiEntity
import aws.sdk.kotlin.services.comprehend.model.PiiEntityType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Offsets are read as Int and the score as Float; the type arrives as a string mapped by
 * PiiEntityType.fromValue.
 */
private val BEGINOFFSETDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BeginOffset"))

private val ENDOFFSETDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EndOffset"))

private val SCOREDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Score"))

private val TYPEDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val PiiEntityDocumentDescriptor: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PiiEntity"))
    field(BEGINOFFSETDescriptor)
    field(ENDOFFSETDescriptor)
    field(SCOREDescriptor)
    field(TYPEDescriptor)
}

internal fun deserializePiiEntityDocument(deserializer: CborDeserializer): PiiEntity  {
    val builder = PiiEntity.Builder()
    val FD = PiiEntityDocumentDescriptor
    deserializer.deserializeStruct(FD) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                BEGINOFFSETDescriptor.index -> builder.beginOffset = deserializeInt()
                ENDOFFSETDescriptor.index -> builder.endOffset = deserializeInt()
                SCOREDescriptor.index -> builder.score = deserializeFloat()
                TYPEDescriptor.index -> builder.type = PiiEntityType.fromValue(deserializeString())
                // Null from findNextFieldIndex marks the end of the map. Any other unmatched key
                // is consumed by skipValue so parsing continues, and absent keys leave their
                // properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
