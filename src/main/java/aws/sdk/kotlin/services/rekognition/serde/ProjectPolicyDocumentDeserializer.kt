/*
 * Reads one CBOR map into a ProjectPolicy. Six field descriptors are registered on a single object
 * descriptor, and the read loop matches each key's field index against them to set the matching
 * builder property. Keys that match no descriptor are skipped. When the map ends, the builder's
 * error correction runs and the result is built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ProjectPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Both timestamps are declared with the Timestamp kind, and the loop below reads them as epoch
 * seconds.
 */
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
private val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTimestamp"))
private val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyDocument"))
private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyName"))
private val POLICYREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRevisionId"))
private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectArn"))
/**
 * Each when branch compares against the index these descriptors get here, so a descriptor left out
 * of this block would never match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectPolicy"))
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
    field(POLICYDOCUMENT_DESCRIPTOR)
    field(POLICYNAME_DESCRIPTOR)
    field(POLICYREVISIONID_DESCRIPTOR)
    field(PROJECTARN_DESCRIPTOR)
}

fun deserializeProjectPolicyDocument(deserializer: CborDeserializer): ProjectPolicy {
    val builder = ProjectPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the map and exits the loop. Unmatched keys go to else, where their
            // value is skipped so the reader stays on the next key.
            when (findNextFieldIndex()) {
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                POLICYREVISIONID_DESCRIPTOR.index -> builder.policyRevisionId = deserializeString()
                PROJECTARN_DESCRIPTOR.index -> builder.projectArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every present field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
