/*
 * Reads one UnprocessedCluster structure through a CborDeserializer passed in by the caller, not
 * through a fresh byte array, so it reads from wherever that deserializer currently stands. The
 * three string fields ClusterName, ErrorMessage and ErrorType are matched by descriptor index, and
 * any other key is skipped.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UnprocessedCluster
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UnprocessedCluster"))
    field(CLUSTERNAME_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(ERRORTYPE_DESCRIPTOR)
}
/**
 * Builds a new UnprocessedCluster on each call; a field missing from the map is never assigned on
 * the builder.
 */
fun deserializeUnprocessedClusterDocument(deserializer: CborDeserializer) : UnprocessedCluster {
    val builder = UnprocessedCluster.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been read and before build, so it sees every
    // field that was present.
    builder.correctErrors()
    return builder.build()
}
