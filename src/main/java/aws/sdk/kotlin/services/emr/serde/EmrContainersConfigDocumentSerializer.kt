/*
 * Writes an EmrContainersConfig as a CBOR struct whose only possible field is JobRunId. The struct
 * is opened with OBJ_DESCRIPTOR, the field is written only when it is present, and then the struct
 * is closed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrContainersConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val JOBRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobRunId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EmrContainersConfig"))
    
    field(JOBRUNID_DESCRIPTOR)
}

internal fun serializeEmrContainersConfigDocument(serializer: Serializer, input: EmrContainersConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When jobRunId is null no key is written, so the result is an empty map rather than an
    // explicit null.
    input.jobRunId?.let {
        objSerializer.field(JOBRUNID_DESCRIPTOR, it)
    }
    // endStruct must come after every field write, because it closes the map that beginStruct
    // opened.
    objSerializer.endStruct()
}
